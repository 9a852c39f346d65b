/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.belrofen.ailover.logic.network.base

class NetworkMarker {
    }
