/*
 * Concrete BaseViewModel with no members of its own; it has only the inherited behavior.
 */
package com.obrador.lib_base.baseviewmodel

class NullViewModel :BaseViewModel(){
}
