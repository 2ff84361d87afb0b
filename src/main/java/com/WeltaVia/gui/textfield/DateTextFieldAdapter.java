/*
 * Do-nothing event listener base whose invalidDate(ActionEvent) hook subclasses override; the
 * default ignores the event.
 */
package com.WeltaVia.gui.textfield;

import java.awt.event.ActionEvent;
import java.util.EventListener;

public abstract class DateTextFieldAdapter implements EventListener {
    public DateTextFieldAdapter() {
    }

    /**
     * InvalidDate
     * @param poEvt ActionEvent
     */
    public void invalidDate(ActionEvent poEvt) {
    }
}
