/*
 * Shows a voice message sent by the consumer, with a play/pause button, a progress bar and a
 * duration label. bindVoiceMessage stores the attachment metadata. With a local file path it loads
 * the duration and wires play/pause; otherwise a click on the status image starts a download.
 * statusHelper swaps between download icon, progress and play button as the load status changes.
 * Playback uses the shared AudioPlayer. When a file starts, a linear ValueAnimator from 0 to its
 * duration drives the progress bar, and this holder observes the player until playback stops or
 * completes. setCurrentPlaying reattaches a holder to a file the player is already playing.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;


import app.logging.AppLogger;
import com.calravex.R;

import com.evdedex.infra.ResultCallback;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.ui.view.ui.CustomTextView;
import com.evdedex.infra.utils.AudioPlayer;
import com.evdedex.infra.utils.ContextProvider;
import com.evdedex.infra.utils.TimeFormatter;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessageWrapper;
import com.evdedex.messaging.model.MessagingChatMessage;

import encryption.PlaybackObserver;

import infraresources.InfraStrings;

import controller.ControllerHolder;

/**
 * Consumer Voice ViewHolder<br>
 * This class represent a Consumer message content that is Voice.<br>
 * In order to play the voice file locally, it has to be downloaded first. This means that after we
 * click to play, different views will be displayed, following the steps needed in order to play the voice file.
 */
public class ConsumerVoiceViewHolder extends AmsConsumerViewHolder implements PlaybackObserver {

    private static final String CLASS_NAME = "AmsConsumerVoiceViewHolder";

    private ImageView playPauseButton;
    private ProgressBar progressBar;
    private CustomTextView durationText;
    private ImageView statusImage;
    private DownloadableFileViewHolder statusHelper;
    /**
     * Start at -1 until bindVoiceMessage or the bind extras set them. fileRowId is also passed to
     * resendMessage.
     */
    private long fileSize = -1, fileRowId = -1;
    private String previewUri;
    private String remoteUrl;
    private AudioPlayer audioPlayer;
    /**
     * Used both as the key for the socket-ready check and as two of downloadFile's arguments.
     */
    private String sessionFilePath;
    /**
     * Checked by bind before wiring the extras' local URL. recycle resets it to false.
     */
    private boolean localUrlLoaded = false;
    /**
     * Changed only through setPlayingState and recycle. It decides whether a click stops or starts
     * playback, and whether recycle tears down the animator.
     */
    private boolean isPlaying = false;

    /**
     * Created when playback starts or in setPlayingState's counterpart setCurrentPlaying.
     * setPlayingState(false) cancels it, so a stop expects an animator from an earlier start.
     */
    private ValueAnimator durationAnimator;

    public ConsumerVoiceViewHolder(final View itemView, final MessagingChatMessage.MessageType type, String sessionFilePath) {
        super(itemView, type);

        playPauseButton = itemView.findViewById(R.id.lpui_voice_play_pause_button);
        progressBar = itemView.findViewById(R.id.lpui_voice_play_progress_bar);
        durationText = itemView.findViewById(R.id.lpui_voice_duration_text_view);
        statusImage = itemView.findViewById(R.id.lpui_message_status_image);

        this.sessionFilePath = sessionFilePath;
        // The player comes from ControllerHolder, not this holder. playVoiceFile stops whatever it
        // was playing before starting a new file.
        audioPlayer = ControllerHolder.getInstance().getMessaging().getAudioPlayer();

        statusHelper = new DownloadableFileViewHolder(itemView, type) {
            @Override
            protected void showCompleted() {
                // Download finished: the download icon hides and the play button takes its place.
                stopProgressAnimation();
                downloadStatusImage.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override
            protected void showNotStarted() {
                // The listener is rebuilt from the fields as they are at call time, which
                // bindVoiceMessage sets.
                stopProgressAnimation();
                downloadStatusImage.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.INVISIBLE);
                downloadStatusImage.setImageResource(R.drawable.lpmessaging_ui_voice_download);
                setDownloadClickListener(previewUri, fileSize, fileRowId, remoteUrl);
            }

            @Override
            protected void showProgress() {
                downloadStatusImage.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.INVISIBLE);
                startProgressBar();
            }
        };
    }

    @Override
    protected int getCopyResId(MessagingChatMessage chatMessage, MessagingChatMessage.MessageType type) {
        // Logs the masked content, then returns the result of resending the message together with
        // its file row id.
        AppLogger.INSTANCE.debug(CLASS_NAME, "resend: resending message: " + AppLogger.INSTANCE.maskValue(chatMessage.getContent()));
        return ControllerHolder.getInstance().getMessaging().resendMessage(chatMessage.getMessageId(), chatMessage.getSessionId(), fileRowId, type, false);
    }

    @Override
    public void bind(Bundle extras, MessagingChatMessage chatMessage) {
        super.bind(extras, chatMessage);

        // The helper restores its state from the same extras before this holder reads its own
        // keys.
        statusHelper.restoreFromBundle(extras);

        // A missing extra keeps the current fileRowId.
        fileRowId = extras.getLong("EXTRA_FILE_ROW_ID", fileRowId);
        String localUrl = extras.getString("EXTRA_LOCAL_URL", null);

        // Update the duration of the file and set play click listener
        if (!localUrlLoaded && !TextUtils.isEmpty(localUrl)) {
            loadDuration(localUrl);
            setPlayClickListener(localUrl);
        }

        updateAccessibilityText();
    }

    @Override
    public void updateAccessibilityText() {
        Context context = getContext();
        if (context != null) {
            Resources res = context.getResources();
            String you = res.getString(R.string.lp_accessibility_you);
            String voice = res.getString(R.string.lp_accessibility_voice);
            String resend = res.getString(R.string.lp_accessibility_resend);

            // The resend icon is announced as resend followed by the voice label. The bubble reads
            // "you, voice: <text>".
            String buttonContentDescription = resend + " " + voice;
            errorIcon.setContentDescription(buttonContentDescription);

            setAccessibilityText(you + ", " + voice + ": " + messageText);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        AppLogger.INSTANCE.debug(CLASS_NAME, "recycle: recycling AmsConsumerVoiceViewHolder");
        // Only a playing holder has an animator and observer to release. The shared player itself
        // is not stopped here, so audio keeps going; setCurrentPlaying can later rebind to it.
        if (isPlaying) {
            durationAnimator.cancel();
            progressBar.setProgress(0);
            audioPlayer.getObservable().removeObserver(this);
        }
        localUrlLoaded = false;
        isPlaying = false;
    }

    /**
     * Updates the progress bar from the animator value.
     * @param valueAnimator the duration animator
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        // The value is an int because the animator is built with ofInt.
        int progress = (int) valueAnimator.getAnimatedValue();
        progressBar.setProgress(progress);
    }

    private void downloadVoiceFile(String url, long fileSize, long fileRowId, String remoteUrl, View v) {
        // Without a ready socket for sessionFilePath, the failed animation plays and no download
        // is requested.
        if (!ControllerHolder.getInstance().getMessaging().connectionController.isSocketReady(sessionFilePath)) {
            AppLogger.INSTANCE.debug(CLASS_NAME, "onClick: Socket not ready, play fail animation");
            statusHelper.startFailedAnimation();
        } else {
            AppLogger.INSTANCE.debug(CLASS_NAME, "onClick: Download voice file " + url);
            ControllerHolder.getInstance().getMessaging().downloadFile(FileSharingType.VOICE, sessionFilePath, sessionFilePath, url, fileSize, fileRowId, remoteUrl);
        }
    }

    private void onPlayPauseClicked(String fileUrl, View v) {
        // The same button toggles between playing and stopping based on isPlaying.
        if (isPlaying) {
            AppLogger.INSTANCE.debug(CLASS_NAME, "Play/pause button clicked. Stop playing");
            stopPlaying();
        } else {
            AppLogger.INSTANCE.debug(CLASS_NAME, "Play/pause button clicked. Start playing file: " + fileUrl);
            playVoiceFile(fileUrl);
        }
    }

    private void setDownloadClickListener(String url, long fileSize, long fileRowId, String remoteUrl) {
        // Captures the arguments at registration time, not the fields' later values.
        statusImage.setOnClickListener(v -> downloadVoiceFile(url, fileSize, fileRowId, remoteUrl, v));
    }

    private void loadDuration(String url) {
        // The duration arrives asynchronously in milliseconds. On error the label reads 00:00 but
        // its visibility is left unchanged.
        AudioPlayer.getDuration(url, new ResultCallback<Integer, Exception>() {
            @Override
            public void onSuccess(Integer duration) {
                AppLogger.INSTANCE.debug(CLASS_NAME, "onSuccess: set the duration string from milliseconds: " + duration);
                durationText.setVisibility(View.VISIBLE);
                durationText.setText(TimeFormatter.formatDuration(duration));
            }

            @Override
            public void onError(Exception e) {
                AppLogger.INSTANCE.logWarning(CLASS_NAME, "onError: error getting the voice file duration. Set 00:00", e);

                durationText.setText("00:00");
            }
        });
    }

    private void setPlayClickListener(String url) {
        playPauseButton.setOnClickListener(v -> onPlayPauseClicked(url, v));
    }

    /**
     * Switches the icon and the accessibility description. Stopping also cancels the animator and
     * returns the bar to 0.
     */
    private void setPlayingState(boolean isPlaying) {
        this.isPlaying = isPlaying;
        Drawable resource;
        if (isPlaying) {
            resource = ContextCompat.getDrawable(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_pause);
            playPauseButton.setContentDescription(ContextProvider.getContext().getString(InfraStrings.lp_accessibility_audio_pause_button));
        } else {
            resource = ContextCompat.getDrawable(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_play);
            playPauseButton.setContentDescription(ContextProvider.getContext().getString(InfraStrings.lp_accessibility_audio_play_button));
            durationAnimator.cancel();
            progressBar.setProgress(0);
        }
        playPauseButton.setImageDrawable(resource);
    }

    /**
     * Play the voice file + update all views relevant to playing a file.
     * @param url the url of the voice file
     */
    public void playVoiceFile(String url) {
        AppLogger.INSTANCE.debug(CLASS_NAME, "playVoiceMessage: play audio file: " + url);
        // Registered as an observer before the player stops its current file and starts this one.
        audioPlayer.getObservable().addObserver(this);

        audioPlayer.stop();
        audioPlayer.play(url, url, new AudioPlayer.PlaybackListener() {

            @Override
            public void onPlaybackStarted(String fileName, int duration) {
                // Start playing the file
                setPlayingState(true);

                // Duration animator updater, that will update the progress bar
                durationAnimator =
                        ValueAnimator.ofInt(0, duration);
                durationAnimator.setDuration(duration);
                durationAnimator.setInterpolator(new LinearInterpolator());
                progressBar.setMax(duration);
                durationAnimator.addUpdateListener(ConsumerVoiceViewHolder.this::updateProgress);
                durationAnimator.start();
            }

            @Override
            public void onPlaybackCompleted(boolean success, String fileName) {
                AppLogger.INSTANCE.debug(CLASS_NAME, "onPlaybackCompleted: audio playback reached end of file");
                // On completion the observer is detached and the button returns to play with the
                // bar reset.
                audioPlayer.getObservable().removeObserver(ConsumerVoiceViewHolder.this);
                setPlayingState(false);
            }
        });
    }

    /**
     * Binds a file that is already playing.
     * @param filePath the file path
     * @param location the location
     * @param duration the duration
     */
    public void setCurrentPlaying(String filePath, int location, int duration) {
        // Update play/pause and duration animation
        AppLogger.INSTANCE.debug(CLASS_NAME, "setCurrentPlaying: binding currently playing file. FilePath = " +
                filePath + ", Location = " + location + ", Duration = " + duration);

        // Setting the state first is fine here because setPlayingState(true) does not touch the
        // animator.
        setPlayingState(true);

        audioPlayer.getObservable().addObserver(this);

        AppLogger.INSTANCE.debug(CLASS_NAME, "setCurrentPlaying: current location: " + audioPlayer.getCurrentPosition());

        // Trigger duration animator from current location
        // Note that the ValueAnimator will not be called every millisecond, but every X milliseconds (depends on the device speed)
        durationAnimator = ValueAnimator.ofInt(location, duration);
        durationAnimator.setDuration(duration - location);
        durationAnimator.setInterpolator(new LinearInterpolator());
        progressBar.setMax(duration);
        durationAnimator.addUpdateListener(this::updateProgress);
        durationAnimator.start();

        // Trigger the player listener from the current location
        audioPlayer.setPlaybackListener(filePath, new AudioPlayer.PlaybackListener() {

            @Override
            public void onPlaybackStarted(String fileName, int duration) {
            }

            @Override
            public void onPlaybackCompleted(boolean success, String fileName) {
                AppLogger.INSTANCE.debug(CLASS_NAME, "onPlaybackCompleted: audio playback reached end of file");
                audioPlayer.getObservable().removeObserver(ConsumerVoiceViewHolder.this);
                setPlayingState(false);
            }
        });
    }

    /**
     * @param fileUrl the local path of the file. If empty, a click on the status image downloads the file.
     */
    public void bindVoiceMessage(final String fileUrl, FilesTable.LoadStatus loadStatus, MessageWrapper wrapper) {
        // Hidden until loadDuration succeeds.
        durationText.setVisibility(View.INVISIBLE);
        // Kept in fields so statusHelper.showNotStarted can re-register the download listener
        // later.
        previewUri = wrapper.getThumbnail().getPreviewUri();
        fileSize = wrapper.getAttachment().getFileSize();
        fileRowId = wrapper.getThumbnail().getFileRowId();
        remoteUrl = wrapper.getAttachment().getRemoteUrl();

        // A local file means the status reflects a download. Without one, the upload status
        // applies and a tap on the status image downloads.
        if (!TextUtils.isEmpty(fileUrl)) {
            AppLogger.INSTANCE.debug(CLASS_NAME, "" + statusImage.hashCode() + " fullImagePath available loadStatus = " + loadStatus);
            playPauseButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_play));
            loadDuration(fileUrl);
            setPlayClickListener(fileUrl);
            statusHelper.applyDownloadStatus(loadStatus);
        } else {
            AppLogger.INSTANCE.debug(CLASS_NAME, "" + statusImage.hashCode() + " previewUri available loadStatus = " + loadStatus);
            setDownloadClickListener(previewUri, fileSize, fileRowId, remoteUrl);
            statusHelper.applyUploadStatus(loadStatus);
        }
    }

    @Override
    public void stopPlaying() {
        AppLogger.INSTANCE.debug(CLASS_NAME, "stopPlaying: stop playing audio file");
        // Detaches this holder, stops the shared player whatever file it is on, then resets the
        // button, animator and bar.
        audioPlayer.getObservable().removeObserver(this);
        audioPlayer.stop();
        setPlayingState(false);
    }
}
