/*
 * Plain text document that caps its total length: an insertion that would go past the cap triggers
 * a beep and is cut to the remaining room. A cap of 0 turns the check off.
 */
package com.WeltaVia.gui.textfield;

import java.awt.Toolkit;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DefaultTextFieldDocument
    extends PlainDocument implements DocumentListener{

  /**
   * 0 means unlimited; the no-argument constructor leaves it at 0.
   */
  private int iMaxLength = 0;

  /**
   * Constructor
   */
  public DefaultTextFieldDocument() {
  }

  public DefaultTextFieldDocument(int piMaxLength) {
      this();
      setMaxLength(piMaxLength);
    }

  /**
   * InsertString
   * @param piOffset int
   * @param psString String
   * @param poAttributes AttributeSet
   * @throws BadLocationException
   */
  public void insertString(int piOffset, String psString, AttributeSet poAttributes) throws BadLocationException {
      int iMaxLength = getMaxLength();
      // The cap counts the whole document, wherever the offset is. With a cap of 5 and 3
      // characters present, inserting abcd beeps and keeps only ab.
      if (iMaxLength != 0 && (getLength() + psString.length() > iMaxLength)) {
          Toolkit.getDefaultToolkit().beep();
          psString = psString.substring(0, iMaxLength - getLength());
      }
      super.insertString(piOffset, psString, poAttributes);
  }

  public int getMaxLength() {
      return iMaxLength;
  }

  /**
   * SetMaxLength
   * @param piMaxLength int
   */
  public void setMaxLength(int piMaxLength) {
      iMaxLength = piMaxLength;
  }

  /**
   * changedUpdate
   * @param documentEvent DocumentEvent
   */
  public void changedUpdate(DocumentEvent documentEvent) {
  }

  public void insertUpdate(DocumentEvent documentEvent) {
  }

  public void removeUpdate(DocumentEvent documentEvent) {
  }
}
