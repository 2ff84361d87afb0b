package com.WeltaVia.utils;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows an HTML page of the class path in a window of its own.
 */
public class HTMLViewer extends JFrame {

	public HTMLViewer(String psResourcePath) throws IOException {
		URL oPage = HTMLViewer.class.getClassLoader().getResource(psResourcePath);
		if (oPage == null) throw new IOException("Resource not found: " + psResourcePath);
		JEditorPane oPane = new JEditorPane();
		oPane.setEditable(false);
		// Read here rather than with setPage, which reads HTML on a thread of its own: packing the
		// window while the page is half read can hang the layout.
		oPane.setContentType("text/html");
		oPane.read(oPage.openStream(), oPane.getDocument());
		JScrollPane oScroll = new JScrollPane(oPane);
		oScroll.setPreferredSize(new Dimension(640, 480));
		getContentPane().add(oScroll);
		setTitle(psResourcePath);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setVisible(true);
	}
}
