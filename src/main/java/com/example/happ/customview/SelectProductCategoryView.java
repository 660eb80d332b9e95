/*
 * A three-level category picker. Choosing a first-level category with children slides up a
 * second-level list, plus a grid of that category's hot items whose title shows only when the hot
 * list is non-empty. initViews inflates the layout and binds the three adapters. setCategoryList
 * loads the first level and selects its first entry. A category without children goes to the
 * CategoryPickListener, and Back hides a visible second-level list before the key falls through to
 * LinearLayout.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.happ.R;
import com.example.happ.model.GoodsCategory;
import com.example.happ.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectProductCategoryView extends LinearLayout {

    public boolean expanded;
    public int selectedIndex;
    CategoryLevelOneAdapter parentAdapter = null;
    CategoryLevelTwoAdapter subAdapter = null;
    private LinearLayout hotTitleLayout;
    private GridViewForScrollView hotGridView = null;
    private CategoryLevelThreeAdapter hotAdapter = null;
    private ListView parentListView;
    private ListViewForScrollView subListView;
    private CategoryPickListener onSelectListener = null;
    int lastParentPosition;

    /**
     * Requires initViews to have run. Called at the start of each selection so that a category
     * without children leaves no stale rows.
     */
    public void clearSubCategories() {
        subAdapter.setItems(null);
        hotAdapter.setItems(null);
        hotTitleLayout.setVisibility(View.GONE);
    }

    protected void onCategorySelected(GoodsCategory category) {
        clearSubCategories();
        // A category with children opens the next level; otherwise it is passed to the listener as
        // the final choice.
        if (ListUtil.isNotEmpty(category.getChild())) {
            showChildren(category);
        } else {
            notifyCategory(category);
        }
    }

    public void clearSelection() {
        parentAdapter.setSelectedPosition(0);
        parentAdapter.setItems(null);
    }

    protected void notifyCategory(GoodsCategory category) {
        if (onSelectListener != null) {
            onSelectListener.onCategoryConfirmed(category);
        }
    }

    public CategoryPickListener getOnSelectListener() {
        return onSelectListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back while the second-level list is visible is handled here. Every other key, and
        // Back while that list is hidden, goes to LinearLayout.
        boolean consumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (subListView.getVisibility() == VISIBLE) {
                    subListView.startAnimation(AnimationUtils.loadAnimation(getContext(),
                            R.anim.trans_up_to_down));
                    // INVISIBLE, unlike GONE, keeps the list's space in the layout.
                    subListView.setVisibility(INVISIBLE);
                    consumed = true;
                }
                break;
        }
        if (!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }


    public void setCategoryList(List<GoodsCategory> categories) {
        // A null or empty list leaves the current contents untouched.
        if (categories != null && categories.size() > 0) {
            parentAdapter.setItems(categories);
            parentListView.setSelection(0);

            // Selecting the first category at once shows its children or confirms it. So the
            // listener must be set before this call to hear about a first category that has no
            // children.
            onCategorySelected(categories.get(0));
        }
    }

    public void setOnSelectListener(CategoryPickListener l) {
        this.onSelectListener = l;
    }

    public SelectProductCategoryView(Context context) {
        super(context);
        initViews();
    }

    public SelectProductCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the inflated layout becomes this view's child, so the
        // findViewById calls below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_product_category, this, true);
        parentListView = (ListView) findViewById(R.id.categoryIListView);
        parentAdapter = new CategoryLevelOneAdapter(this,getContext());
        parentListView.setAdapter(parentAdapter);
        parentListView.setOnItemClickListener(new CategoryLevelOneItemClickListener(this));

        subListView = (ListViewForScrollView) findViewById(R.id.categoryIIListView);
        subAdapter = new CategoryLevelTwoAdapter(this,getContext());
        subListView.setAdapter(subAdapter);
        subListView.setOnItemClickListener(new CategoryLevelTwoItemClickListener(this));

        hotTitleLayout = (LinearLayout) findViewById(R.id.lay_hotTitleView);

        hotGridView=(GridViewForScrollView)findViewById(R.id.gv_good_category);
        hotAdapter=new CategoryLevelThreeAdapter(this,getContext());
        hotGridView.setAdapter(hotAdapter);

        // A view must be focusable to receive key events, which the Back handling in onKeyDown
        // relies on.
        setFocusable(true);
    }


    private void showChildren(GoodsCategory category) {
        List<GoodsCategory> categories = category.getChild();
        List<GoodsCategory> hotlist = category.getHotmai();
        // An absent child list is replaced by an empty one, so the adapter gets a list here.
        if (categories == null || categories.size() == 0) {
            categories = new ArrayList<GoodsCategory>();
        }

        subAdapter.setItems(categories);
        subListView.setVisibility(View.VISIBLE);
        subListView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.trans_down_to_up));

        // The hot list gets the same empty-list fallback, and its title is hidden.
        if (hotlist == null || hotlist.size() == 0) {
            hotlist = new ArrayList<GoodsCategory>();
            hotTitleLayout.setVisibility(View.GONE);
        }else{
            hotTitleLayout.setVisibility(View.VISIBLE);
        }
        hotAdapter.setItems(hotlist);
        // The grid animates up on each selection with children, even when the hot list is empty.
        hotGridView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.trans_down_to_up));
    }
}
