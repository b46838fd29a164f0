/*
 * Process-wide singleton holding one map that every caller reads and replaces.
 */
package com.obrador.lib_base.event

import java.io.Serializable

object SerializableMap : Serializable {


    private const val serialVersionUID = 1321826631096604560L
    var map: Map<String, Any>? = null
}
