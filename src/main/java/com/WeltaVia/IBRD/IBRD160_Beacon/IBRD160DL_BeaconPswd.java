/*
 * Shows a small dialog that asks for a password and checks it against the expected value given to
 * the constructor, which keeps that value as a char array and builds the label, field and
 * OK/Cancel toolbar. OK, also the root pane's default button, calls doOk: on a match it sets a
 * closed-by-OK flag and hides the dialog, otherwise it shows a message and clears the field.
 * Cancel hides without setting the flag, so a caller reads isClosedByOk after the dialog hides and
 * calls resetCloseState before reusing it.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.frame.DefaultJDialog;
import com.WeltaVia.gui.frame.DefaultJFrame;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.PanelBrowse;
import com.WeltaVia.gui.textfield.PasswdTextField;
import com.WeltaVia.gui.toolbar.DefaultToolBar;
import com.WeltaVia.utils.PasswordHash;
import com.WeltaVia.utils.ShowMessages;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Observable;

public class IBRD160DL_BeaconPswd extends DefaultJDialog
{
  protected static final int LABELWIDTH = 100;
  /**
   * Only doOk sets this true and only resetCloseState clears it, so it stays true across later
   * showings until reset.
   */
  private boolean bClosedByOk = false;
  private PanelBrowse oBrowse = null;

  // Begin Constructors
  public IBRD160DL_BeaconPswd(PanelBrowse poBrowse, String psDAPassword)
  {
    // The browse panel's oMGDefault must be a DefaultJFrame; otherwise this cast throws
    // ClassCastException.
    super( (DefaultJFrame) poBrowse.oMGDefault);

    this.oBrowse = poBrowse;
    // A null expected password throws NullPointerException here.
    this.cDAPassword = psDAPassword.toCharArray();
    initComponent();
    this.pack();
  }

  // Begin Components Definition
  private void initComponent()
  {
    pnlCenter = new DefaultJPanel();
    pnlToolbar = new DefaultToolBar();
    lblPassword = new DefaultJLabel();
    txtPassword = new PasswdTextField(true);

    setTitle(getLocalizer().getMessage("IBRD160DL.Title"));
    this.setResizable(false);

    addWindowListener(new java.awt.event.WindowAdapter()
    {
      public void windowClosing(WindowEvent evt)
      {
        // While no correct password has been accepted, this handler calls setVisible(true) rather
        // than hiding the dialog; after a successful OK it hides it.
        if (isClosedByOk())
          setVisible(false);
        else
          setVisible(true);
      }
    });

    /******************************* PANNEL CENTER ***************************************************/
    pnlCenter.setPreferredSize(new Dimension(300, 100));
    pnlCenter.setLayout(new GridBagLayout());

    lblPassword.setLabelWidth(LABELWIDTH);
    lblPassword.bold();

    txtPassword.setName("Password");
    txtPassword.setColumns(12);

    pnlCenter.add(lblPassword, DefaultJLabel.getDefaultConstraints(0, 1, 1, 1));
    pnlCenter.add(txtPassword, DefaultJLabel.getDefaultConstraints(1, 1, 1, 1));

    getContentPane().add(pnlCenter, BorderLayout.NORTH);

    /******************************** PANNEL TOOLBAR ************************************************/
    createButtons(pnlToolbar);
    // Must follow createButtons, since btnOk is null until then; pressing Enter in the password
    // field then runs doOk.
    getRootPane().setDefaultButton(btnOk);
    getContentPane().add(pnlToolbar, BorderLayout.SOUTH);

    // Sets the initial label and button texts; it dereferences btnOk and btnCancel, so it works
    // only once createButtons has run.
    updateLocalizer(null, null);
  }

  public void createButtons(DefaultToolBar poToolBar)
  {
    btnOk = new DefaultJButton();
    btnOk.setName("btnOk");
    btnOk.defaultProperties();
    btnOk.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        doOk();
      }
    });
    poToolBar.addCenterComponent(btnOk);

    btnCancel = new DefaultJButton();
    btnCancel.setCancelBtn(true);
    btnCancel.setName("btnCancel");
    btnCancel.defaultProperties();
    btnCancel.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Hides without touching bClosedByOk, so a cancelled prompt reads as not accepted.
        hide();
      }
    });
    poToolBar.addCenterComponent(btnCancel);
  }

  /**
   * Call before showing the dialog again; otherwise isClosedByOk still returns true from an
   * earlier accepted password.
   */
  public void resetCloseState()
  {
    bClosedByOk = false;
  }

  public boolean isClosedByOk()
  {
    return this.bClosedByOk;
  }

  private void doOk()
  {
    char[] cPassword = txtPassword.getPassword();

    // The expected password is the stored hash, or plain text in a record written before hashing.
    boolean bValid = PasswordHash.matches(cPassword, new String(cDAPassword));

    if (bValid)
    {
      bClosedByOk = true;
      this.hide();
    }
    else
    {
      ShowMessages.showInfoMsg( (DefaultJFrame) oBrowse.oMGDefault,
                               getLocalizer().getMessage("IBRD000MG.msgInfoTitle"),
                               getLocalizer().getMessage("IBRD160DL.msgBadPassword"),
                               null);
      // After a wrong password the dialog stays open with an empty field for another try, and the
      // flag keeps its current value.
      txtPassword.setText("");
    }
  }

  private Localizer getLocalizer()
  {
    return oBrowse.getLocalizer();
  }

  public void updateLocalizer(Observable observable, Object obj)
  {
    // Update labels
    lblPassword.setLabel(getLocalizer().getMessage("IBRD160DL.Password"));

    // Update buttons
    btnOk.setText(getLocalizer().getMessage("IBRD000MG.btnOk"));
    btnCancel.setText(getLocalizer().getMessage("IBRD000MG.btnCancel"));
  }

  // Panels
  private DefaultJPanel pnlCenter;
  private DefaultToolBar pnlToolbar;
  // Buttons
  private DefaultJButton btnOk, btnCancel;
  // Labels
  private DefaultJLabel lblPassword;
  // Text fields
  private PasswdTextField txtPassword;
  // Other variables
  private char[] cDAPassword;
}
