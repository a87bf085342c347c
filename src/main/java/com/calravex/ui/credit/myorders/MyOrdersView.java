/*
 * View contract for an order-history screen. It shows a list of items, a status message or an
 * empty state, and it receives a receipt as a raw byte array.
 */
package com.calravex.ui.credit.myorders;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import com.calravex.ui.items.myorders.OrderHistoryItem;

import java.util.List;

public interface MyOrdersView extends LoadingScreen, ContainerNameProvider {

    void showOrders(List<OrderHistoryItem> orders);

    void showOrderStatus(String message);

    void showReceipt(byte[] receipt);

    void showEmptyOrders();
}
