/*
 * Host callback that receives a row's ShippingAddress either for deletion, after confirmation, or
 * through onSetDefault.
 */
package com.example.happ.adapter;

import com.example.happ.model.ShippingAddress;

public interface ShippingAddressActionListener {
    void onDelete(ShippingAddress address);

    void onSetDefault(ShippingAddress address);
}
