/*
 * Shows one child view per TagAdapter item and tracks which positions are selected. setAdapter and
 * every later notifyDataChanged clear the selection and call changeAdapter. changeAdapter rebuilds
 * the children in item order and gives each a click handler. A click runs doSelect, which applies
 * the max_select rule, updates selectedSet, the view's selected flag and the adapter hooks, then
 * reports a copy of the set. Positions double as child indexes because changeAdapter adds exactly
 * one view per item, in order, after removing all others.
 */
package cn.torlenia.app.page.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.torlenia.app.R;

/**
 * 标签流式布局：由TagAdapter生成标签，点击时按max_select切换选中状态
 */
public class TagFlowLayout extends FlowLayout {

    // 最多可选数量，-1不限制，0不可选
    private int maxSelect;
    private TagAdapter tagAdapter;
    /**
     * Keeps insertion order; in single-select mode its only element is the previously chosen
     * position.
     */
    private final Set<Integer> selectedSet = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // A missing attribute means -1, so selection is unlimited.
        maxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // A data change drops the selection, because old positions may not match the new items.
        tagAdapter.setOnDataChangedListener(() -> {
            // 数据变化后清空选中
            selectedSet.clear();
            changeAdapter();
        });
        selectedSet.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal set; a HashSet does not keep
        // selection order.
        return new HashSet<>(selectedSet);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // All existing children are removed, so only adapter views remain and indexes equal
        // positions.
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // Keeps each tag's selected state its own instead of copying it from this layout.
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setSelected(false);
            addView(tagView);
            final int position = i;
            // Selection is updated before the click listener runs, so that listener already sees
            // the new state.
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (checked) {
            tagAdapter.onSelected(position, view);
        } else {
            tagAdapter.unSelected(position, view);
        }
    }

    private void doSelect(View child, int position) {
        // With max_select 0, clicks change nothing and no selection callback fires.
        if (maxSelect == 0) {
            return;
        }
        if (!child.isSelected()) {
            // Single-select: clicking a new tag unselects the previous one first, so exactly one
            // stays selected.
            if (maxSelect == 1 && selectedSet.size() == 1) {
                // 单选：取消之前的选中
                Integer pre = selectedSet.iterator().next();
                setChildChecked(pre, getChildAt(pre), false);
                selectedSet.remove(pre);
            } else if (maxSelect > 0 && selectedSet.size() >= maxSelect) {
                return;
            }
            setChildChecked(position, child, true);
            selectedSet.add(position);
        } else {
            // Clicking a selected tag always unselects it, whatever the limit.
            setChildChecked(position, child, false);
            selectedSet.remove(position);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so keeping or changing it does not affect this layout.
            onSelectListener.onSelected(new HashSet<>(selectedSet));
        }
    }
}
