/*
 * Carries the account id, host, consumer id and file list for an upload; setFields assigns all
 * four together, and isIncomplete checks only the three strings.
 */
package com.evdedex.messaging.network.http;

import android.text.TextUtils;

import java.util.List;

 public class FileUploadInfo {
        String accountId;
        String host;
        String consumerId;
        public List files;

        /**
         * True when any of the three ids is null or empty; files is never checked.
         */
        public boolean isIncomplete() {
            return TextUtils.isEmpty(accountId) ||
                    TextUtils.isEmpty(host) ||
                    TextUtils.isEmpty(consumerId);
        }

        public void setFields(String accountId, String host, String consumerId, List files) {
            this.accountId = accountId;
            this.host = host;
            this.consumerId = consumerId;
            this.files = files;
        }
    }
