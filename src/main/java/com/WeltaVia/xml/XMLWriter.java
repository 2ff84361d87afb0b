package com.WeltaVia.xml;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Stack;

/**
 * Streams XML to a file opened in append mode, so existing content is kept and the output follows
 * it. Open element names are kept on oStack. The newest opening tag stays unfinished until a
 * child, text or its end is written, so attributes can still be added.
 */
public class XMLWriter extends FileWriter {

    /*==========================================================*
     * Local, static and instance variables
     *==========================================================*/

    // Note On the use of \n in Java string
    // The escape sequence \n is replace by the LINE_END.  Using the escape sequence \n
    // will write the character 0x0a, on some system this is not the same
    // as the system 0x00d. On Windows and Unix based systems there's a different
    // combination used as LINE_END. Microsoft platform uses the CR/LF combination
    // 0x0d CR Carriage Return
    // 0x0a LF nLine Feed
    // While Unix using only LF 
    // Mac using only CR

    public static final String LINE_END = System.getProperty("line.separator");

	/**
	 * bNodeEmpty is true from writeEntity until text, attributes or a closed child are written,
	 * and endEntity then uses the short form "/>". bNodeClosed is false while "<name" has been
	 * written without its ">".
	 */
	protected boolean bNodeEmpty;
	protected boolean bNodeClosed;

	protected Stack oStack;
	protected StringBuffer sbAttrs;

    /*==========================================================*
     * Constructors
     *==========================================================*/

    /**
	 * Constructor for XMLWriter.
	 * 
	 */
    public XMLWriter(File poFile)
    	throws java.io.IOException
    {
    	// Call Father Constructor
        super(poFile, true);

        bNodeClosed = true;
	    oStack = new Stack();
	}

    public XMLWriter writeEntity( String psName )
        throws XmlWriteException
    {
    	try
    	{
    		// Finishes the parent's opening tag first so the child is nested inside it.
    		closeOpeningTag(); // to have open for example <data
    		write( LINE_END );
    		bNodeClosed = false;
    		write( "<" );
    		write( psName );
    		oStack.add( psName );
    		bNodeEmpty = true;
            return( this );
        }
        catch ( IOException ioe )
        {
            throw new XmlWriteException( ioe );
        }
    }
    
    private void closeOpeningTag()
    	throws IOException, XmlWriteException
    {
	    if ( !bNodeClosed )
	    {
	        writeAttributes();
	        bNodeClosed = true;
	        write(">");
	    }
    }
    
    private void writeAttributes()
	    throws IOException, XmlWriteException
	{
	    if ( sbAttrs != null )
	    {
	        write( sbAttrs.toString() );
	        // Clearing the buffer keeps these attributes off the next element.
	        sbAttrs.setLength(0);
		    bNodeEmpty = false;
	    }
	}
    
    public XMLWriter writeAttribute( String psAttr, String psValue )
        throws XmlWriteException
    {
	    if (sbAttrs == null)
	       	sbAttrs = new StringBuffer();
	    sbAttrs.append(" ");
	    sbAttrs.append( psAttr );
	    sbAttrs.append( "=\"" );
	    // Values are escaped; attribute names are written as given.
	    sbAttrs.append( escapeXml(psValue) );
	    sbAttrs.append( "\"" );

	    return( this );
    }

    public XMLWriter endEntity()
        throws XmlWriteException
    {
    	try
    	{
    		if ( oStack.empty() )
    			throw new XmlWriteException( "ERROR XMLWriter endEntity too many times." );
    			
    		String sName = (String) oStack.pop();

	        if ( sName != null )
	        {
	            if ( bNodeEmpty )
	            {
		        	writeAttributes();
		        	write( "/>" );
		        	// The short form ends the opening tag too, so no ">" may follow it.
		        	bNodeClosed = true;
	            } else {
	                // Write the Entity End Tag.
        			write( "</" );
	        		write( sName );
	        		write( ">" );
	            }

	        	// Once an element closes, its parent is no longer empty and gets a full end tag.
	        	bNodeEmpty = false;
	        }

    		return( this );
    	}
    	catch ( IOException ioe )
    	{
			throw new XmlWriteException( ioe );
    	}
    }

    public void flush()
    	throws IOException
    {
		// An unclosed element is only reported; it stays open for a later endEntity.
		if ( !oStack.empty() )
			System.out.println("ERROR Tags are not all closed [" +oStack.peek()+"]");

		super.flush();
    }
    
    public XMLWriter writeText( String psText )
        throws XmlWriteException
    {
        try
        {
			closeOpeningTag();
        	bNodeEmpty = false;
        	write( escapeXml(psText) );
        	return( this );
        }
        catch ( IOException ioe )
        {
            throw new XmlWriteException( ioe );
        }
    }

    public static String escapeXml( String psText )
    {
        // "&" must be replaced first; otherwise the ampersands of the entities added next would be
        // escaped again, turning "<" into "&amp;lt;".
        psText = replaceString( psText, "&", "&amp;" );
        psText = replaceString( psText, "<", "&lt;" );
        psText = replaceString( psText, ">", "&gt;" );
        psText = replaceString( psText, "\"", "&quot;" );
        psText = replaceString( psText, "'", "&apos;" );
        return( psText );
    }
    
    public static String replaceString( String psText, String psReplace, String psWith )
    {
        return( replaceString( psText, psReplace, psWith, -1 ) );    
    }
    
    /**
     * piMax limits the number of replacements. A value of 0 or less never reaches 0 at the
     * decrement, so every match is replaced. Example: ("a-b-c", "-", "+", 1) gives "a+b-c". A null
     * text returns null.
     */
    public static String replaceString( String psText, String psReplace, String psWith, int piMax )
    {
        if ( psText == null ) return( null );
        StringBuffer sbNewText = new StringBuffer( psText.length() );
        int iStart = 0, iEnd = 0;
        while( ( iEnd = psText.indexOf( psReplace, iStart ) ) != -1 )
        {
            sbNewText.append( psText.substring( iStart, iEnd ) ).append( psWith );
            iStart = iEnd + psReplace.length();
            if ( --piMax == 0 ) break;
        }
        sbNewText.append( psText.substring( iStart ) );
        return( sbNewText.toString() );
    }
    
    public static void main(String [] args) 
    	throws XmlWriteException
	{
        try
    	{
        
            // Name of the file to which data is written.
        	String FILE_NAME = "BeaconRegTypeCfgTest.xml";
        		
    		XMLWriter xmlWriter = new XMLWriter(new File( "Data/" + FILE_NAME ));

    		xmlWriter.writeEntity("BeaconRegTypeCfg");
    		xmlWriter.writeEntity("BeaconRegType");
    		xmlWriter.writeText("0");
    		xmlWriter.endEntity();
    		xmlWriter.writeEntity("BeaconRegName");
    		xmlWriter.writeText("EPIRB");
    		xmlWriter.endEntity();
    		xmlWriter.endEntity();
            
            xmlWriter.flush();
            xmlWriter.close();
    	}
    	catch ( IOException ioe )
    	{
    	    ioe.printStackTrace();		
    	}    	
	}
}
