package com.evdedex.messaging.model;

import java.util.HashMap;
import java.util.Map;

import app.logging.AppLogger;

// keeps forms by their id
public class FormsManager {
    /**
     * Raw HashMap keyed by form id. A later addForm with the same id replaces the earlier form.
     */
    private Map forms; // <id, form>
    
    public FormsManager () {
        forms = new HashMap();
    }

    /**
     * Adds form to the forms pool
     * @param formId    form ID
     * @param form      parsed form
     */
    public void addForm(final String formId, Form form) {
        AppLogger.INSTANCE.debug("FormsManager", "form add with id: " + formId + " map size: " +  forms.size());
        if(forms != null) {
            forms.put(formId, form);
        }
    }

    /**
     * Returns form from forms pool
     * @param formId    form ID
     * @return          form that was found in pool or null if not found
     */
    public Form getForm(final String formId) {
        AppLogger.INSTANCE.debug("FormsManager", "form get with id: " + formId + " map size: " +  forms.size());
        if(forms != null && forms.containsKey(formId)) {
            return (Form) forms.get(formId);
        }
        return null;
    }

    /**
     * Update form in pool with submitted status
     * @param formId    form ID
     * @param reason    reason for status change
     */
    public void submitForm(final String formId, String reason) {
        // The form is changed in place, so a Form returned earlier by getForm sees the new reason
        // and SUBMITTED status. An unknown id is only logged.
        if(forms != null && forms.containsKey(formId)) {
            Form form = (Form) forms.get(formId);
            form.setSubmitReason(reason);
            form.setStatus(Form.FormStatus.SUBMITTED);
        } else {
            AppLogger.INSTANCE.debug("FormsManager", "form with id: " + formId + " could not be found in map ");
        }
        AppLogger.INSTANCE.debug("FormsManager", "form update2 with id: " + formId +  " map size: " +  forms.size());
    }

    /**
     * Update form in pool with new state and reason
     * @param formId    form ID
     * @param state     current state of the form
     * @param reason    reason for the update
     */
    public void updateForm(final String formId, String state, String reason) {
        // Same in-place change as submitForm, setting state and reason without touching status. An
        // unknown id is only logged.
        if(forms != null && forms.containsKey(formId)) {
            Form form = (Form) forms.get(formId);
            form.setState(state);
            form.setReason(reason);
        } else {
            AppLogger.INSTANCE.debug("FormsManager", "form with id: " + formId + " could not be found in map ");
        }
        AppLogger.INSTANCE.debug("FormsManager", "form update1 with id: " + formId +  " map size: " +  forms.size());
    }
}
