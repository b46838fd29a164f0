// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the subunits it can adapt.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
