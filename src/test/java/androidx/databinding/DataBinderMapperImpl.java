package androidx.databinding;

import android.view.View;

/**
 * Test-only, for as long as the generated mapper (src/main/java/androidx/databinding, with
 * com.obrador.business.DataBinderMapperImpl) stays out of the build until all 118 binding pairs
 * compile: binds a processed layout ("layout/<name>_0") to its built binding class by name, the
 * way the generated mapper does by table. Delete this file when the generated one is listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static String bindingClass(String layout) {
        StringBuilder cls = new StringBuilder("com.obrador.business.databinding.");
        for (String part : layout.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return cls.append("BindingImpl").toString();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + layout + "_0").equals(view.getTag())) return null;
        try {
            return (ViewDataBinding) Class.forName(bindingClass(layout))
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException notBuilt) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            return com.obrador.business.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
