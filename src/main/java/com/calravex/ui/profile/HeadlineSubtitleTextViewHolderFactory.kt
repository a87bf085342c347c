/*
 * Turns a parent ViewGroup into a new HeadlineSubtitleTextViewHolder, exposing the constructor as
 * a (ViewGroup) -> holder function.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextViewHolder

object HeadlineSubtitleTextViewHolderFactory
    : (ViewGroup) -> HeadlineSubtitleTextViewHolder by ::HeadlineSubtitleTextViewHolder
