/*
 * Fills the standard navigation bar layout with a back icon, a title, an optional text or icon
 * menu, a bottom line and a background. Callers set values on Builder, whose builder() passes its
 * params to the constructor; the base class then inflates the layout and calls applyView, which
 * reads every value from those params. Icons, colors, menu text and listeners use 0 or null as
 * unset and then leave the layout as it is.
 */
package cn.torlenia.app.page.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.torlenia.app.R;

public class NavigationBar extends AbsNavigationBar<NavigationBar.Builder.NavigationBarParams> {

    public NavigationBar(NavigationBar.Builder.NavigationBarParams params) {
        super(params);
    }

    @Override
    public void applyView() {
        // The icon defaults to a back arrow, so it is only skipped when a caller sets 0.
        if (getAbsParams().navigationIcon!=0) {
            setImageResource(R.id.back_icon,getAbsParams().navigationIcon);
        }

        // The default listener finishes the hosting Activity; passing null attaches no listener.
        if (getAbsParams().backClickListener!=null) {
            setOnClickListener(R.id.back_icon,getAbsParams().backClickListener);
        }

        setText(R.id.title_text,getAbsParams().title);

        // A color of 0 counts as unset, so fully transparent black cannot be applied here.
        if (getAbsParams().titleColor!=0){
            setTextColor(R.id.title_text,getAbsParams().titleColor);
        }

        // Menu text wins over a menu icon: with both set, only the text shows and the icon is
        // hidden, and the click listener goes to whichever view is shown.
        if (getAbsParams().menuText!=null) {
            findViewById(R.id.menu_text).setVisibility(View.VISIBLE);
            findViewById(R.id.menu_icon).setVisibility(View.GONE);
            setText(R.id.menu_text,getAbsParams().menuText);
            if (getAbsParams().menuColor!=0){
                setTextColor(R.id.menu_text,getAbsParams().menuColor);
            }
            if (getAbsParams().menuClickListener!=null){
                setOnClickListener(R.id.menu_text,getAbsParams().menuClickListener);
            }
        }else if (getAbsParams().menuIcon!=0){
            findViewById(R.id.menu_text).setVisibility(View.GONE);
            findViewById(R.id.menu_icon).setVisibility(View.VISIBLE);
            setImageResource(R.id.menu_icon,getAbsParams().menuIcon);
            if (getAbsParams().menuClickListener!=null){
                setOnClickListener(R.id.menu_icon,getAbsParams().menuClickListener);
            }
        }else {
            // Neither text nor icon is set, so both menu views are hidden.
            findViewById(R.id.menu_text).setVisibility(View.GONE);
            findViewById(R.id.menu_icon).setVisibility(View.GONE);
        }

        // Passed straight to setVisibility, so showBottomShadow must be given View.VISIBLE,
        // View.INVISIBLE or View.GONE; the default hides the line.
        findViewById(R.id.line).setVisibility(getAbsParams().bottomLineVisible);

        // A value of 0 keeps the layout's background; any other value goes to
        // setBackgroundResource, so it must be a resource id.
        if (getAbsParams().toolbarBackResources!=0){
            findViewById(R.id.toolbar_content).setBackgroundResource(getAbsParams().toolbarBackResources);
        }
    }


    @Override
    public View getNavigationBarView() {
        return navigationView;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.navigation_bar_view;
    }

    public static class Builder extends AbsNavigationBar.Builder {

        /**
         * Held per Builder, so each Builder keeps its own settings until it builds.
         */
        public NavigationBarParams params;

        /**
         * With no parent, the bar goes into the first child of the Activity's decor view, so the
         * context must be an Activity.
         */
        public Builder(Context context) {
            super(context, null);
            params = new NavigationBarParams(context, null);
        }


        public Builder(Context context, ViewGroup parent) {
            super(context, parent);
            params = new NavigationBarParams(context, parent);
        }

        @Override
        public NavigationBar builder() {
            // The bar keeps this same params object, so setters called after building change the
            // params but do not redraw the bar.
            NavigationBar navigationBar = new NavigationBar(params);
            return navigationBar;
        }

        /**
         * @param navigationIcon 通常是 Toolbar 的左边图片
         */
        public Builder setNavigationIcon(int navigationIcon) {
            params.navigationIcon = navigationIcon;
            return this;
        }

        public Builder setNavigationClickListener(View.OnClickListener listener) {
            params.backClickListener = listener;
            return this;
        }

        /**
         * Resolves the string resource through the context right away and stores the text.
         */
        public Builder setTitle(int title) {
            setTitle(params.context.getResources().getString(title));
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder setMenuIcon(int menuIcon) {
            params.menuIcon = menuIcon;
            return this;
        }

        public Builder setMenuText(int menuText) {
            setMenuText(params.context.getResources().getString(menuText));
            return this;
        }

        public Builder setMenuText(String menuText) {
            params.menuText = menuText;
            return this;
        }

        public Builder setMenuTextColor(int color) {
            params.menuColor = color;
            return this;
        }

        public Builder setMenuClickListener(View.OnClickListener listener) {
            params.menuClickListener = listener;
            return this;
        }

        public Builder setToolbarBack(int color) {
            params.toolbarBackResources = color;
            return this;
        }

        public Builder showBottomShadow(int isShow){
            params.bottomLineVisible = isShow;
            return this;
        }

        public static class NavigationBarParams extends AbsNavigationBarParams {

            public int navigationIcon = R.mipmap.ic_arrow_back_black;//icon的图片id
            /**
             * Default back action; it needs the context to be an Activity.
             */
            public View.OnClickListener backClickListener = view -> ((Activity) context).finish();

            public String title;
            public int titleColor;

            public int menuIcon;
            public String menuText;
            public int menuColor;
            public View.OnClickListener menuClickListener;

            public int toolbarBackResources;

            /**
             * Hidden unless showBottomShadow changes it.
             */
            private int bottomLineVisible = View.GONE;

            public NavigationBarParams(Context context, ViewGroup parent) {
                super(context, parent);
            }

        }
    }

}
