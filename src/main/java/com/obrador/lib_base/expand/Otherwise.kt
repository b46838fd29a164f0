/*
 * Singleton BooleanExp that carries no data, so otherwise runs its fallback block.
 */
package com.obrador.lib_base.expand

object Otherwise : BooleanExp<Nothing>(true)
