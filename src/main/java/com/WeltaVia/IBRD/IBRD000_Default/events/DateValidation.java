/*
 * Reacts to a bad date in one NormalDateField: invalidDate shows a localized error that includes
 * the rejected text, using oMG both as the dialog's parent frame and as the source of the
 * messages, then moves focus back to that field.
 */
package com.WeltaVia.IBRD.IBRD000_Default.events;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.gui.frame.DefaultJFrame;
import com.WeltaVia.gui.textfield.DateTextFieldAdapter;
import com.WeltaVia.gui.textfield.NormalDateField;
import com.WeltaVia.utils.ShowMessages;

import java.awt.event.ActionEvent;

public class DateValidation extends DateTextFieldAdapter {
    IBRD000MG_DefaultIF oMG = null;
    NormalDateField txtDate = null;

    /***
     * constructor of the class. Shows an error message when the linked date field holds an invalid date
     */
    public DateValidation(IBRD000MG_DefaultIF poMG, NormalDateField potxtDate) {
        this.oMG = poMG;
        txtDate = potxtDate;
    }

    public void invalidDate(ActionEvent poEvt) {
     // The cast means oMG must also be a DefaultJFrame, or this line throws ClassCastException.
     ShowMessages.showErrorMsg((DefaultJFrame)oMG, oMG.getLocalizer().getMessage("IBRD000.UnitDescr"),
    		 oMG.getLocalizer().getMessage("IBRD000.msgInvalidDate"),
    		 new Object[] { txtDate.getText() });
        txtDate.requestFocus();
    }
}
