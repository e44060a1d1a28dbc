/*
 * Marks an I/O failure that comes from having no network connection.
 */
package com.belmevel.smartility.util

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
