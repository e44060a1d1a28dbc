/*
 * Holds an Int icon and a String title, both reassignable after construction.
 */
package com.belmevel.smartility.data.network.responses

data class NavigationItemModel(var icon: Int,var title: String)
