/*
 * Reads customer-satisfaction fields from an optional "csat" JSON object and decides whether the
 * survey counts as shown. The constructor always ends by calling updateShowStatus, so
 * getShowStatus only ever returns NOT_SHOWN or SHOWN.
 */
package com.evdedex.api.response.types;

import app.logging.AppLogger;

import org.json.JSONObject;

public class CSAT {

    public int csatRate = -1;
    public String csatResolutionConfirmation;
    public CsatStatus status;

    private CSAT_SHOW_STATUS showStatus = CSAT_SHOW_STATUS.NO_VALUE;

    public enum CSAT_SHOW_STATUS {
        NO_VALUE(-1),
        NOT_SHOWN(0),
        SHOWN(1),
        NO_NEED_TO_SHOW(2);

        private final int csatValue;

        CSAT_SHOW_STATUS(int value) {
            this.csatValue = value;
        }

        /**
         * Matches by the stored number, not by ordinal. For example, 2 gives NO_NEED_TO_SHOW and
         * an unknown number such as 7 gives NO_VALUE.
         */
        public static CSAT_SHOW_STATUS parse(int csatValue) {
            for (CSAT_SHOW_STATUS csatShowState : CSAT_SHOW_STATUS.values()) {
                if (csatShowState.getValue() == csatValue) {
                    return csatShowState;
                }
            }
            return NO_VALUE;
        }

        public int getValue() {
            return this.csatValue;
        }
    }


    public CSAT(JSONObject parent) {
        JSONObject data;
        data = parent.optJSONObject("csat");
        // Without a "csat" object, every field keeps its default: rate -1, a null confirmation and
        // a null status.
        if (data != null && !parent.isNull("csat")) {

            csatRate = data.isNull("csatRate") ? -1 : data.optInt("csatRate", -1);
            csatResolutionConfirmation = data.isNull("csatResolutionConfirmation") ? null : data.optString("csatResolutionConfirmation", null);

            String statusStr = data.isNull("status") ? null : data.optString("status", null);
            status = CsatStatus.get(statusStr);
        }
        updateShowStatus();
    }

    private void updateShowStatus() {
        // Any answer marks the survey as shown: a positive rate, a SKIPPED status or a
        // confirmation. Rate 0, a null status and no confirmation give NOT_SHOWN.
        if (csatRate <= 0 && status != CsatStatus.SKIPPED && csatResolutionConfirmation == null){
            showStatus = CSAT_SHOW_STATUS.NOT_SHOWN;
        } else {
            showStatus = CSAT_SHOW_STATUS.SHOWN;
        }
    }

    public CSAT_SHOW_STATUS getShowStatus() {
        AppLogger.instance.debug("CSAT", "CSAT state = " + showStatus.name());
        return showStatus;
    }
}
