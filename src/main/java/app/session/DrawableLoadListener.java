package app.session;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import java.util.List;
import java.util.Map;

import app.view.ViewUtils;

public class DrawableLoadListener implements i.f.a.p.g_2<Drawable> {
    private final List<Drawable> iconList;
    private final RadioButton button;
    private final Map<RadioButton, List<Drawable>> iconDrawables;

    public DrawableLoadListener(List<Drawable> iconList, RadioButton button, Map<RadioButton, List<Drawable>> iconDrawables) {
        this.iconList = iconList;
        this.button = button;
        this.iconDrawables = iconDrawables;
    }

    @Override
    public boolean d(i.f.a.l.v.r e, Object model, i.f.a.p.l.j_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean f(Drawable resource, Object model, i.f.a.p.l.j_2<Drawable> target, i.f.a.l.a dataSource, boolean isFirstResource) {
        resource.setBounds(0, 0, ViewUtils.dp2px(23), ViewUtils.dp2px(23));
        iconList.add(resource);
        iconDrawables.put(button, iconList);

        if (button.isChecked()) {
            button.setCompoundDrawables(null, resource, null, null);
        }
        return false;
    }
}
