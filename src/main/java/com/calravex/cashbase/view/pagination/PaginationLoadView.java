package com.calravex.cashbase.view.pagination;

import com.calravex.cashbase.mvp.message.MessageLoadView;

/**
 * A screen whose content loads with a message/loading view that also offers a retry.
 */
public interface PaginationLoadView {
    MessageLoadView getMessageLoadView();
}
