package com.obrador.lib_network.bean;

import java.io.Serializable;

public class DoSignBean implements Serializable {
}
