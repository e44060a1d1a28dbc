/*
 * Holds visitor_cat, visitor_sub_cat, visitor_org and org_img_url as nullable Strings, all
 * defaulting to null.
 */
package com.belmevel.smartility.data.network.responses.visitor

data class VisitorOrg(
    var visitor_cat:String?=null,
    var visitor_sub_cat:String?=null,
    var visitor_org:String?=null,
    var org_img_url:String?=null,

    )
