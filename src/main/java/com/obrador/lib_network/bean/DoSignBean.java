package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * The answer of signing a contract (older Java screens).
 */
public class DoSignBean implements Serializable {
}
