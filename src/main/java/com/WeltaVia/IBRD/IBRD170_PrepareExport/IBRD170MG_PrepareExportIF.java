/*
 * Marker interface for the export manager; declares nothing beyond IBRD000MG_DefaultIF.
 */
package com.WeltaVia.IBRD.IBRD170_PrepareExport;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;

public interface IBRD170MG_PrepareExportIF extends IBRD000MG_DefaultIF
{
}
