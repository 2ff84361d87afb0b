package com.WeltaVia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Finds the program's windows and components, and acts on them from the event thread.
 */
public class Gui {

	public interface Action { void run() throws Exception; }

	public static void onEdt(final Action poAction) throws Exception {
		final Exception[] aoFailure = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try { poAction.run(); } catch (Exception e) { aoFailure[0] = e; }
			}
		});
		if (aoFailure[0] != null) throw aoFailure[0];
	}

	/**
	 * Clicks later on the event thread, for a button that opens a modal dialog.
	 */
	public static void clickLater(final AbstractButton poButton) {
		SwingUtilities.invokeLater(new Runnable() { public void run() { poButton.doClick(); } });
	}

	public static void click(final AbstractButton poButton) throws Exception {
		onEdt(new Action() { public void run() { poButton.doClick(); } });
	}

	/**
	 * The showing window of the class, waiting for it up to five seconds.
	 */
	public static Window window(Class poClass) throws Exception {
		for (int i = 0; i < 50; i++) {
			Window[] aoWindows = Window.getWindows();
			for (int j = 0; j < aoWindows.length; j++)
				if (poClass.isInstance(aoWindows[j]) && aoWindows[j].isShowing()) {
					// Lets the event that shows the window finish filling it.
					onEdt(new Action() { public void run() {} });
					return aoWindows[j];
				}
			Thread.sleep(100);
		}
		throw new AssertionError("No showing " + poClass.getName());
	}

	/**
	 * The showing message box, waiting for it up to five seconds.
	 */
	public static JDialog dialog() throws Exception {
		for (int i = 0; i < 50; i++) {
			Window[] aoWindows = Window.getWindows();
			for (int j = 0; j < aoWindows.length; j++)
				if (aoWindows[j] instanceof JDialog && aoWindows[j].isShowing()
					&& !all(aoWindows[j], javax.swing.JOptionPane.class).isEmpty()) return (JDialog)aoWindows[j];
			Thread.sleep(100);
		}
		throw new AssertionError("No message box");
	}

	/**
	 * Starts the console as main does and returns it.
	 */
	public static com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console console() throws Exception {
		onEdt(new Action() { public void run() { com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console.main(new String[0]); } });
		return (com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console)window(com.WeltaVia.IBRD.IBRD000_Default.IBRD000_Console.class);
	}

	public static void disposeAll() throws Exception {
		onEdt(new Action() { public void run() {
			Window[] aoWindows = Window.getWindows();
			for (int i = 0; i < aoWindows.length; i++) aoWindows[i].dispose();
		} });
	}

	/**
	 * Closes a message box from the test's thread, returning its message text.
	 */
	public static String closeDialog() throws Exception {
		final JDialog oDialog = dialog();
		final StringBuffer sbText = new StringBuffer();
		onEdt(new Action() { public void run() {
			List oLabels = all(oDialog, javax.swing.JLabel.class);
			for (int i = 0; i < oLabels.size(); i++) {
				String sText = ((javax.swing.JLabel)oLabels.get(i)).getText();
				if (sText != null) sbText.append(sText);
			}
			oDialog.dispose();
		} });
		return sbText.toString();
	}

	public static List all(Component poRoot, Class poClass) {
		List oFound = new ArrayList();
		if (poClass.isInstance(poRoot)) oFound.add(poRoot);
		if (poRoot instanceof Container) {
			Component[] aoChildren = ((Container)poRoot).getComponents();
			for (int i = 0; i < aoChildren.length; i++) oFound.addAll(all(aoChildren[i], poClass));
		}
		return oFound;
	}

	public static Component named(Component poRoot, String psName) {
		List oAll = all(poRoot, Component.class);
		for (int i = 0; i < oAll.size(); i++)
			if (psName.equals(((Component)oAll.get(i)).getName())) return (Component)oAll.get(i);
		throw new AssertionError("No component named " + psName);
	}
}
