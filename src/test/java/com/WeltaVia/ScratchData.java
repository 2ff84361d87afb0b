package com.WeltaVia;

import com.WeltaVia.xml.XMLFileWriter;
import com.WeltaVia.xml.XmlWriteException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;

/**
 * Gives each test a fresh copy of the shipped Data/ in the scratch working directory, and no
 * App.properties.
 */
public class ScratchData {

	public static void reset() throws IOException {
		File oData = new File("Data");
		oData.mkdirs();
		File[] aoOld = oData.listFiles();
		for (int i = 0; i < aoOld.length; i++) aoOld[i].delete();
		File[] aoShipped = new File(System.getProperty("data.dir")).listFiles();
		for (int i = 0; i < aoShipped.length; i++)
			Files.copy(aoShipped[i].toPath(), new File(oData, aoShipped[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		new File("App.properties").delete();
	}

	/**
	 * Writes the records to the register as the program writes it.
	 */
	public static void writeRegister(List poRecords) throws XmlWriteException {
		HashMap oData = new HashMap();
		oData.put("IBRD000CO.C.TABLE", "RegistrationDB406");
		oData.put("IBRD000CO.C.DA", poRecords);
		XMLFileWriter.writeData(oData);
	}
}
