package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.form.PanelForm;
import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.combobox.DictComboBox;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.panel.DefaultJScrollPane;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.NormalTextField;
import com.WeltaVia.gui.textfield.PasswdTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * IBRD160ED_Beacon Panel
 */
public class IBRD160ED_BeaconNew
    extends PanelForm
{
  /**
   * Passed to PanelForm by the short constructor. DEFAULT_WIDTH is also reused as the width of the
   * inner beacon panel.
   */
  private static final int DEFAULT_WIDTH = 640; // Default width
  private static final int DEFAULT_HEIGHT = 380; // Default height

  protected static final int LABELWIDTH = 150; // Default label width

  protected DefaultJScrollPane scrPane; // Beacon Scrollpane
  protected DefaultJPanel pnlForm; // Beacon form Panel
  protected DefaultJPanel pnlBeaconNew; // Beacon New Panel
  protected GridBagConstraints gridBagConstraints;

  private DefaultJPanel pnlTitle; // Beacon New Title Panel
  private DefaultJLabel lblTitle; // Beacon New Title Label
  private DefaultJLabel lblTitleNote; // Beacon New Note Label
  private DefaultJLabel lblBeaconID; // Beacon ID Label
  private NormalTextField txtBeaconID; // Beacon ID Textfield
  private DefaultJLabel lblBeaconIDTest; // Beacon ID Test Label
  private NormalTextField txtBeaconIDTest; // Beacon ID Test Textfield
  private DefaultJLabel lblPassword; // Beacon Password Label
  private PasswdTextField txtPassword; // Beacon Password Textfield
  private DefaultJLabel lblPasswordTest; // Beacon Password Test Label
  private PasswdTextField txtPasswordTest; // Beacon Password Test Textfield
  private DefaultJLabel lblSecurityQuestion; // Beacon Security Question Label
  private DictComboBox cmbSecurityQuestion; // Beacon Security Question ComboBox
  private DefaultJLabel lblChallengeResponse; // Beacon Security Answer Label
  private NormalTextField txtChallengeResponse; // Beacon Security Answer textfield

/**
   * IBRD160ED_BeaconNew constructor comment.
   */
  public IBRD160ED_BeaconNew(IBRD000MG_DefaultIF poMGDefault)
  {
    super( poMGDefault,
          DEFAULT_WIDTH,
          DEFAULT_HEIGHT);

    // No added features to this constructor!
  }

  /**
   * IBRD160ED_BeaconNew constructor comment.
   */
  public IBRD160ED_BeaconNew(IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeight)
  {
    super( poMGDefault,
          piWidth,
          piHeight);

    // No added features to this constructor!
  }

  /**
   * Initialize form.
   * @param poFormPanel is the form panel
   */
  public void initForm(DefaultJPanel poFormPanel)
  {
    pnlForm = new DefaultJPanel();

    // Add title of the panel
    addPnlTitle(pnlForm);

    /************************** Beacon // PANEL ****************************************/
        pnlBeaconNew = new DefaultJPanel();
    // Uses the same width as the form default, with a fixed height of 340.
    pnlBeaconNew.setPreferredSize(new Dimension(DEFAULT_WIDTH, 340));
    pnlBeaconNew.setName("BeaconNew");

        lblTitleNote           = new DefaultJLabel();
    lblBeaconID            = new DefaultJLabel();
    txtBeaconID            = new NormalTextField();
    lblBeaconIDTest        = new DefaultJLabel();
    txtBeaconIDTest        = new NormalTextField();
    lblPassword            = new DefaultJLabel();
    txtPassword            = new PasswdTextField();
    lblPasswordTest        = new DefaultJLabel();
    txtPasswordTest        = new PasswdTextField();
    lblSecurityQuestion    = new DefaultJLabel();
    cmbSecurityQuestion    = new DictComboBox();
    lblChallengeResponse   = new DefaultJLabel();
    txtChallengeResponse   = new NormalTextField();


    // Wider than LABELWIDTH because this note spans two grid columns, as set where it is added
    // below.
    lblTitleNote.setLabelWidth(260);
    lblTitleNote.setFontSize(9);
    lblTitleNote.setHorizontalAlignment(SwingConstants.CENTER);

    lblBeaconID.setLabelWidth(LABELWIDTH);
    lblBeaconID.bold();

    lblBeaconIDTest.setLabelWidth(LABELWIDTH);
    lblBeaconIDTest.bold();

    lblPassword.setLabelWidth(LABELWIDTH);
    lblPassword.bold();

    lblPasswordTest.setLabelWidth(LABELWIDTH);
    lblPasswordTest.bold();

    lblSecurityQuestion.setLabelWidth(LABELWIDTH);
    lblSecurityQuestion.bold();

    lblChallengeResponse.setLabelWidth(LABELWIDTH);
    lblChallengeResponse.bold();



    // Field names for the ID, password and answer match the column names in IBRD160CO_Beacon. The
    // "Test" confirmation fields use names that are not in FIELD_NAMES.
    txtBeaconID.setName("BcnId15");
    txtBeaconID.setColumns(14);
    // Input is capped at 15 characters. setColumns only sets the visible width, 14 columns.
    txtBeaconID.setMaxLength(15);

    txtBeaconIDTest.setName("BcnId15Test");
    txtBeaconIDTest.setColumns(14);
    txtBeaconIDTest.setMaxLength(15);

    txtPassword.setName("Password");
    txtPassword.setColumns(22);
    // Up to 32 characters, with 22 columns shown. The confirmation field below uses the same
    // limits so both entries can be equal.
    txtPassword.setMaxLength(32);

    txtPasswordTest.setName("PasswordTest");
    txtPasswordTest.setColumns(22);
    txtPasswordTest.setMaxLength(32);

    // The combo name is also the key into SingletonTableValues. Code and description both read the
    // ChallengeQuestion column, so the question text itself is the stored value.
    cmbSecurityQuestion.setName("PasswordChallengeEnglishCfg");
    cmbSecurityQuestion.setCodeFieldName("ChallengeQuestion");
    cmbSecurityQuestion.setDescrFieldName("ChallengeQuestion");

    // The placeholder entry is only added the first time the shared list is loaded
    boolean bAlreadyLoaded = SingletonTableValues.isAlreadyLoaded(cmbSecurityQuestion.getName());
    List alSecurity = SingletonTableValues.getValues(cmbSecurityQuestion.getName());
    HashMap hmSecurity;
    // The list is shared by every form that uses this name. Adding the placeholder on each call
    // would stack duplicates at the top.
    if (!bAlreadyLoaded)
    {
      // Keyed by the same ChallengeQuestion field as real rows so the combo shows it like any
      // other entry. Selecting it yields the placeholder text as the question value.
      hmSecurity = new HashMap(1);
      hmSecurity.put("ChallengeQuestion", "(Select security question)");
      // Index 0 puts the placeholder first in the list.
      alSecurity.add(0, hmSecurity);
    }
    cmbSecurityQuestion.setDictValues(alSecurity);

    txtChallengeResponse.setName("ChallengeResponse");
    txtChallengeResponse.setColumns(28);
    // The answer is capped at 50 characters.
    txtChallengeResponse.setMaxLength(50);

        // Labels sit in column 0, rows 1 to 7, and inputs in column 1 of the same rows. The note
        // spans two columns, the passwords two, and the question and answer three.
        pnlBeaconNew.add(lblTitleNote                   , DefaultJLabel.getDefaultConstraints(0, 1, 2, 1));
    pnlBeaconNew.add(lblBeaconID                    , DefaultJLabel.getDefaultConstraints(0, 2, 1, 1));
    pnlBeaconNew.add(lblBeaconIDTest                , DefaultJLabel.getDefaultConstraints(0, 3, 1, 1));
    pnlBeaconNew.add(lblPassword                    , DefaultJLabel.getDefaultConstraints(0, 4, 1, 1));
    pnlBeaconNew.add(lblPasswordTest                , DefaultJLabel.getDefaultConstraints(0, 5, 1, 1));
    pnlBeaconNew.add(lblSecurityQuestion            , DefaultJLabel.getDefaultConstraints(0, 6, 1, 1));
    pnlBeaconNew.add(lblChallengeResponse           , DefaultJLabel.getDefaultConstraints(0, 7, 1, 1));

    pnlBeaconNew.add(txtBeaconID                    , DefaultJLabel.getDefaultConstraints(1, 2, 1, 1));
    pnlBeaconNew.add(txtBeaconIDTest                , DefaultJLabel.getDefaultConstraints(1, 3, 1, 1));
    pnlBeaconNew.add(txtPassword                    , DefaultJLabel.getDefaultConstraints(1, 4, 2, 1));
    pnlBeaconNew.add(txtPasswordTest                , DefaultJLabel.getDefaultConstraints(1, 5, 2, 1));
    pnlBeaconNew.add(cmbSecurityQuestion            , DefaultJLabel.getDefaultConstraints(1, 6, 3, 1));
    pnlBeaconNew.add(txtChallengeResponse           , DefaultJLabel.getDefaultConstraints(1, 7, 3, 1));



    // Row 1 of the form, directly under the title panel at row 0.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    pnlForm.add(pnlBeaconNew, gridBagConstraints);

    /************************* Scrollpane for all panels ************************************/
    scrPane = new DefaultJScrollPane();
    scrPane.setViewportView(pnlForm);

    setLayout(new BorderLayout());
    add(scrPane, BorderLayout.CENTER);
  }

  /**
   * Add the title panel.
   * @param poForm is the Panel used to add the title panel
   */
  private void addPnlTitle(JPanel poForm)
  {
    pnlTitle = new DefaultJPanel();
    pnlTitle.setBackground(IBRD000CO_DefaultIF.COLOR_DARKBLUE);

    lblTitle = new DefaultJLabel();
    lblTitle.setLabelWidth(800);
    lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    lblTitle.setFontSize(15);
    lblTitle.setForeground(Color.WHITE);
    lblTitle.bold();

    pnlTitle.add(lblTitle, DefaultJLabel.getDefaultConstraints(0, 0, 1, 1));

    // The title row stretches horizontally across the form, with a 5-pixel top margin.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets = new Insets(5, 0, 0, 0);
    poForm.add(pnlTitle, gridBagConstraints);
  }

  /**
   * To get the general default focus.
   * @return JComponent the general default focus.
   */
  public JComponent getInsertFocus()
  {
    // Focus for a new record starts on the beacon ID. In update mode it starts on the password
    // instead.
    return txtBeaconID;
  }

  public JComponent getUpdateFocus()
  {
    return txtPassword;
  }

  /**
   * Set the modify fields enabled/disabled.
   * @param pbEnabled if true enable true
   * else disable
   * @param piMode the form mode
   * @return EnaDisAttribute the enabled/disabled attributes of the fields
   */
  public EnaDisAttribute setEnabledFields(boolean pbEnabled, int piMode)
  {
    EnaDisAttribute oEnaDis = new EnaDisAttribute();
    // One attribute covers every text field, so piMode does not change the result.
    oEnaDis.put(DefaultTextField.ATTR_TEXT_ALL, new Boolean(pbEnabled));

    return oEnaDis;
  }

  /**
   * Get the modified fields.
   * @param poValues the modified fields map. The key is the name of
   * the field and its value is the value inside the form.
   */
  public void getFormValues(Map poValues)
  {
  }

  /**
   * Clear password and password Test.
   */
  public void clearPasswords()
  {
    // Both entries are cleared together so a stale confirmation cannot remain beside a new
    // password.
    txtPassword.setText("");
    txtPasswordTest.setText("");
  }

  /**
   * Update localized properties. Called by observer design pattern implemeented by the observer method.
   * @param o is the observable who made the notification.
   * @param arg is a argument passed with the notification.
   * @see PanelForm#updateLocalizer(Observable, Object)
   */
  public void updateLocalizer(Observable o, Object arg)
  {
    lblTitle.setLabel(getLocalizer().getMessage("IBRD160ED.New.Title"));
    lblTitleNote.setLabel(getLocalizer().getMessage("IBRD160ED.New.lblTitleNote"));
    lblBeaconID.setLabel(getLocalizer().getMessage("IBRD160ED.New.BeaconID"));
    lblBeaconIDTest.setLabelHTML(getLocalizer().getMessage("IBRD160ED.New.BeaconIDTest"), 2);
    lblPassword.setLabel(getLocalizer().getMessage("IBRD160ED.New.Password"));
    lblPasswordTest.setLabelHTML(getLocalizer().getMessage("IBRD160ED.New.PasswordTest"), 2);
    lblSecurityQuestion.setLabel(getLocalizer().getMessage("IBRD160ED.New.SecurityQuestion"));
    lblChallengeResponse.setLabel(getLocalizer().getMessage("IBRD160ED.New.SecurityAnswer"));
  }
}
