/*
 * Exception type for API failures, raised as an IOException with a message.
 */
package com.belmevel.smartility.util

import java.io.IOException

class ApiException(message : String) : IOException(message)
