/*
 * Holds one complaint category's name and identifier, both kept as strings.
 */
package com.belmevel.smartility.data.network.responses

data class ComplaintCategories(
    val comp_cat: String,
    val comp_cat_id: String
)
