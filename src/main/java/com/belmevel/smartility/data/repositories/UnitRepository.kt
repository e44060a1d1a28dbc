/*
 * Builds Gson JSON request bodies whose properties depend on an action string, in a repository
 * that holds a MyApi and extends SafeApiRequest. Each suspend method creates its own
 * MutableLiveData and JsonObject on every call, so calls share no state.
 */
package com.belmevel.smartility.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.SafeApiRequest

class UnitRepository(
    val api : MyApi
    ) : SafeApiRequest(){

        suspend fun unitToRent(action:String,unitId:String) : LiveData<String> {
            val data = MutableLiveData<String>()
            val jsonObject = JsonObject()

            // Only "rent" and "bill" add properties; any other action leaves the JSON object
            // empty.
            when(action){
                "rent" -> {
                    jsonObject.addProperty("unit_id",unitId)
                    jsonObject.addProperty("is_rented",true)

                }
                "bill" -> {
                    jsonObject.addProperty("unit_id",unitId)
                    jsonObject.addProperty("is_billed_to_tenant",true)
                }

            }

            return data
        }


    suspend fun admin(action:String,userId : String):LiveData<String>{

        val data = MutableLiveData<String>()
        val jsonObject = JsonObject()
        // As above, only "link" and "delink" add properties; other actions leave the object empty.
        when(action){
            "link" -> {
                jsonObject.addProperty("user_id",userId)
                jsonObject.addProperty("is_rented",true)

            }
            "delink" -> {
                jsonObject.addProperty("user_id",userId)
                // Unlike the boolean flags elsewhere, this value is the string "1", so it
                // serializes as a JSON string.
                jsonObject.addProperty("is_billed_to_tenant","1")
            }

        }

        return data
    }
}
