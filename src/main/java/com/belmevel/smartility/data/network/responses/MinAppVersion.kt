package com.belmevel.smartility.data.network.responses

// Both versions are optional in the response
data class MinAppVersion(var min_req_app_ver_android: String? = null,
                         var min_req_app_ver_ios: String? = null)
