/*
 * Picasso completion callback for the link preview image: shows the holder's previewImage when
 * loading succeeds and hides it on any error.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;

import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    final AgentLinkPreviewViewHolder holder;

    ImageLoadCallback(AgentLinkPreviewViewHolder h) {
        this.holder = h;
    }

    @Override
    public void onSuccess() {
        holder.previewImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        holder.previewImage.setVisibility(View.GONE);
    }
}
