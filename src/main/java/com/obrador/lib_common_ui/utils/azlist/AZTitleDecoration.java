package com.obrador.lib_common_ui.utils.azlist;

/**
 * The letter titles of an A-Z list: the same as com.obrador.lib_base.widget.AZTitleDecoration.
 */
public class AZTitleDecoration extends com.obrador.lib_base.widget.AZTitleDecoration {

    public AZTitleDecoration(TitleAttributes attributes) {
        super(attributes);
    }
}
