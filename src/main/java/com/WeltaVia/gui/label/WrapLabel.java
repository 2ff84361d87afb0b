/*
 * Wraps text for a Swing label as HTML. It walks the word and space segments, keeps the current
 * line in a trial buffer, and inserts a <BR> before any segment that would push the measured line
 * past the given pixel width.
 */
package com.WeltaVia.gui.label;

import java.awt.FontMetrics;
import java.text.BreakIterator;

import javax.swing.SwingUtilities;

/**
 *   Allow an automatic wrap of a String on multiple Line
 */
public class WrapLabel
{

    public static String execute(FontMetrics poFM,String psLabel,int piWidth)
    {
      BreakIterator oBoundary = BreakIterator.getWordInstance();
      oBoundary.setText(psLabel);
     
      StringBuffer sTrial = new StringBuffer();
      StringBuffer sReal = new StringBuffer("<HTML>");
      int iStart = oBoundary.first();
      for (int iEnd = oBoundary.next();iEnd != BreakIterator.DONE; iStart=iEnd, iEnd = oBoundary.next()) {
        String sWord = psLabel.substring(iStart,iEnd);
        sTrial.append(sWord);
        int trialWidth = SwingUtilities.computeStringWidth(poFM,sTrial.toString());
        if (trialWidth > piWidth) {
          // The overflowing segment opens the new line, so its width counts toward the next check.
          sTrial = new StringBuffer(sWord);
          sReal.append("<BR>");
        }
        sReal.append(sWord);
      }
      sReal.append("</HTML>");
      return sReal.toString();
    }
}
