/*
 * Shows a pull-to-refresh list of collected stores, filled from two Store objects built in code
 * rather than fetched. onCreateView inflates the layout, injects views and then calls initViews.
 * initViews finds the list, attaches a CollectionStoreAdapter and calls loadStores, which hands
 * the built list to that adapter. The adapter must exist before loadStores runs. The action-click
 * and request-result callbacks do nothing here.
 */
package com.example.happ.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.happ.R;
import com.example.happ.adapter.CollectionStoreAdapter;
import com.example.happ.adapter.OrderActionListener;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Store;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;

/**
 * 收藏夹有品页面
 */
public class CollectionStoreFragment extends BaseFragment implements OrderActionListener{
    /**
     * View inflated in onCreateView; initViews() looks the list up inside it, so it must
     * be set first.
     */
    private View rootView;

    private PullToRefreshListView refreshListView;
    private CollectionStoreAdapter storeAdapter;
    private ArrayList<Store> storeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs from onCreateView once rootView is set. The adapter is attached to the list before
     * loadStores fills it, so items show through the adapter already in place.
     */
    private void initViews() {
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_collection);

        storeAdapter = new CollectionStoreAdapter(getActivity());
        refreshListView.setAdapter(storeAdapter);
        loadStores();
    }

    /**
     * Replaces storeList with a new list on each call. Entries keep insertion order, store1 then
     * store2. Sales, ratings and scores are all strings, so sorting or arithmetic on them needs
     * parsing first.
     */
    private void loadStores() {
        storeList = new ArrayList<Store>();

        Store store1 = new Store();
        store1.setStoreName("Examplemart直营店");
        store1.setVendorName("Examplemart中国有限公司");
        store1.setVendorAddress("中国河南省郑州市");
        store1.setSales("1000");
        store1.setReputably("96%");
        store1.setDescriptionPoint("4.8");
        store1.setDescriptionWeight("高于5.2%");
        store1.setServicePoint("4.8");
        store1.setServiceWeight("低于5.2%");
        store1.setDeliveryPoint("4.9");
        store1.setDeliveryWeight("持平中");


        Store store2 = new Store();
        store2.setStoreName("海外直邮");
        store2.setVendorName("Examplemart中国有限公司");
        store2.setVendorAddress("中国河南省郑州市");
        store2.setSales("2500");
        store2.setReputably("98%");
        store2.setDescriptionPoint("4.7");
        store2.setDescriptionWeight("高于5.2%");
        store2.setServicePoint("4.9");
        store2.setServiceWeight("低于5.2%");
        store2.setDeliveryPoint("4.8");
        store2.setDeliveryWeight("持平中");
        storeList.add(store1);
        storeList.add(store2);

        // storeAdapter is created in initViews just before this method is called. Calling
        // loadStores earlier would find it null.
        storeAdapter.setItems(storeList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the framework, which adds the returned view itself.
        // initViews reads this field, so it must be assigned first.
        rootView = inflater.inflate(R.layout.fragment_collectionlist, container, false);
        ViewUtils.inject(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onActionClick(View view) {

    }

    @Override
    public void onRequestResult(int requestId, Object result, HttpTask task) {

    }
}
