/*
 * Picasso load callback that shows the owning link preview holder's image view when a load
 * succeeds and hides it when the load fails.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;

import com.squareup.picasso.Callback;

class PreviewImageCallback implements Callback {
    final LinkPreviewViewHolder owner;

    PreviewImageCallback(LinkPreviewViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception ex) {
        owner.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        owner.imageView.setVisibility(View.VISIBLE);
    }
}
