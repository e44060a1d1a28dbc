/*
 * Gathers preference key strings as companion constants so every caller reads and writes the same
 * stored entries. It also holds a few mutable values shared across the whole process.
 */
package com.belmevel.smartility.util

/**
 * Members live in the companion object, so callers reach them as Config.NAME without creating an
 * instance.
 */
class Config {
    companion object{
        /**
         * Shared Preferences
         * */
        val PREF_IS_LOGGED = "is_logged"
        val KEY_PUSH_TOKEN = "push_token"
        val KEY_AUTH_TOKEN = "auth_token"
        val KEY_MIN_REQ_APP_VERSION = "min_req_app_version"
        val KEY_LIVE_APP_VERSION = "live_app_version"
        val KEY_ACK_APP_UPDATE = "ack_app_update"
        val KEY_COMM_DET_LIST = "comm_det_list"
        val KEY_USER_DET = "comm_user_det"
        val KEY_PROFILE_BITMAP = "profile_bit_map"
        val KEY_UNIT_DET = "comm_sel_comm_unit_det"
        val KEY_CUST_COMM_LIST = "cust_community_list"
        val KEY_CUST_COMM_ID_LIST = "cust_community_id_list"
        val KEY_CUST_COMM_HASH = "cust_community"
        val KEY_SELECTED_COMM_ID = "selected_comm_id"
        val KEY_SELECTED_COMM = "selected_comm"
        val KEY_JOINING_COMM = "joining_comm"
        val KEY_COMM_USER_COUNT = "comm_user_count"

        /**
         * Keys for details loaded while joining a community: roles, blocks and the joined user
         * history.
         */
        val KEY_JOINING_ROLES_DET = "joining_roles_details"
        val KEY_JOINING_BLOCKS_DET = "joining_blocks_details"
        val KEY_USER_HISTORY_DET = "joined_user_history_details"

        /**
         * Per-user profile fields, each stored under its own key rather than inside one object.
         */
        val KEY_USER_ID = "user_id"
        val KEY_CUST_ID = "cust_id"
        val KEY_CUST_NAME = "cust_name"
        val KEY_CONTACT_PHONE = "contact_phone"
        val KEY_CONTACT_EMAIL = "contact_email"
        val KEY_USER_COUNTRY_CODE = "user_country_code"
        val KEY_GENDER = "gender"
        val KEY_IS_HIDE_CONTACT = "is_hide_contact"
        val KEY_COMM_COUNTRY_CODE = "comm_country_code"
        val KEY_IS_MC_MEMBER = "is_mc_member"
        val KEY_IS_STAFF_MEMBER = "is_staff_member"
        val KEY_IS_OTHER_USER = "is_other_user"
        val KEY_ROLE_NAME = "role_name"
        val KEY_ROLE_ID = "role_id"
        val KEY_BLOCK_ID = "block_id"
        val KEY_BLOCK_NAME = "block_name"
        val KEY_UNIT_ID = "unit_id"
        val KEY_UNIT_NAME = "unit_name"
        val KEY_OWNERSHIP = "ownership"
        val KEY_REL_STATUS_IF_OTHER_USER = "rel_status_if_other_user"
        val KEY_REL_STATUS = "rel_status"
        val KEY_IS_VER_RESIDENT = "is_ver_resident"
        val KEY_IS_ADMIN = "is_admin"
        val KEY_COMM_COUNTRY_LIST = "comm_country_list"
        val KEY_LINKED_EASY_PASS_LIST = "linked_easy_pass_list"

        val KEY_SELECTED_UNIT_ID = "selected_unit_id"
        /**
         * Unlike the keys above, these are var, so any caller can reassign them and every later
         * reader in the same process sees the new value.
         */
        var NETWORK_ERROR_MSG = "error"
        var NO_HISTORY = "no history"
        var NO_DUES = "no history"
        /**
         * Starts false and is a shared in-memory flag, not the name of a stored entry.
         */
        var IS_EMPTY_ARRAY = false
        val KEY_BLOCK_NAMES = "block_names"
        val KEY_BLOCK_UNIT = "block_unit_nos"
        val KEY_VISITOR_CAT_LIST = "visitor_cat_list"
        val KEY_ORG_LIST = "org_list"
        val KEY_JOIN_REQ_COUNT = "join_req_count"
        val PREF_DUE_AMT = "due_amount"
        val KEY_COMPLAINTS_COUNT = "complaints_count"
        val KEY_NEW_COMPLAINTS_COUNT = "new_complaints_count"
        val KEY_GET_COUNTRY = "get_country"
        val KEY_SELECTED_COMM_POS = "selected_comm_pos"

    }
}
