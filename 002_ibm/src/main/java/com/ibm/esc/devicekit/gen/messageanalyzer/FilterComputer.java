/*
 * Derives a mask and a pattern from the messages of a tag collection's control items, optionally
 * leaving out commands. setup gathers the messages and ANDs their unique filters, padded with
 * 0x00, into a mega-filter; a message without a filter child contributes an all-0xFF filter of its
 * own length. compute then folds the unique message bytes, padded with 0xFF, through andMask and
 * orMask, combines both results with xorMask and complement, and masks the mega-filter with the
 * common AND value to give the pattern and with the complement to give the mask. Trailing zero
 * mask bytes are trimmed from both. compute must run before getMask or getPattern.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import com.ibm.esc.devicekit.gen.model.elements.CommandElement;
import com.ibm.esc.devicekit.gen.model.elements.CommandsElement;
import com.ibm.esc.devicekit.gen.model.elements.ControlItem;
import com.ibm.esc.devicekit.gen.model.elements.FilterElement;
import com.ibm.esc.devicekit.gen.model.elements.MessageElement;
import com.ibm.esc.devicekit.gen.model.elements.MessagesElement;
import com.ibm.esc.devicekit.gen.model.elements.TagCollection;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

import java.util.Vector;

public class FilterComputer {
	
    private byte[] fAnd;
    /**
     * AND of all unique filters, built by setup and read by compute.
     */
    private byte[] fMegaFilter;
    private byte[] fOr;
    private byte[] fXor;
    private byte[] fComplement;
    private byte[] fPattern;
    private byte[] fMask;

    /**
     * When false, CommandElement and CommandsElement items contribute no messages.
     */
    private boolean includeCommands;

    @SuppressWarnings("unused")
	private Vector fFilters;

    private Vector fMessages;

    /**
     * Unique message byte arrays, padded in place by computeAndMessages and reused by
     * computeOrMessages.
     */
    private Vector fMessageBytes;

    private TagCollection fCollection;

    /**
     * Constructs the filter computer, including commands
     * 
     * @param collection
     */
    public FilterComputer(
            TagCollection collection) {
        this(collection, true);
    }

    /**
     * Constructs the filter computer, optionally including commands
     * 
     * @param collection
     * @param includeCommands
     */
    public FilterComputer(
            TagCollection collection,
            boolean includeCommands) {

        fCollection = collection;
        this.includeCommands = includeCommands;

        fMessageBytes = new Vector();
        fMessages = new Vector();
    }

    /**
     * Computes the filter
     */
    public void compute() {
        // setup must run first: it fills fMessages and fMegaFilter, which the steps below read.
        setup();

        fAnd = computeAndMessages();
        fOr = computeOrMessages();
        // Without message bytes there is nothing to compare: mask and pattern stay null.
        if (fAnd == null || fMegaFilter == null)
            return;

        fXor = DeviceKitUtilities.xorMask(fAnd, fOr);
        fComplement = DeviceKitUtilities.complement(fXor);

        // A shorter mega-filter is padded with 0x00 to the message length; with a 2-byte
        // mega-filter and 4-byte messages, bytes 2 and 3 of the padded filter are zero.
        if (fMegaFilter != null && fMegaFilter.length < fAnd.length) {
            fMegaFilter = DeviceKitUtilities.growByteArray(fMegaFilter, fAnd.length, (byte)0x00);
        }

        fPattern = DeviceKitUtilities.andMask(fMegaFilter, fAnd);
        fMask = DeviceKitUtilities.andMask(fMegaFilter, fComplement);
        
        // Trailing zero bytes of the mask are counted and both mask and pattern are cut by that
        // count, becoming null when nothing would remain; e.g. mask {0xFF,0x0F,0,0} gives a count
        // of 2 and a 2-byte mask.
        int trailingZeroes = clean(fMask);
        if (trailingZeroes > 0) {
	        if (fMask.length - trailingZeroes > 0) {
	            byte [] newMask = new byte[fMask.length - trailingZeroes];
	            System.arraycopy(fMask, 0, newMask, 0, newMask.length);
	            fMask = newMask;
	        } else
	        	fMask = null;
	        
	        if (fPattern.length - trailingZeroes > 0) {
	            byte [] newPattern = new byte[fPattern.length - trailingZeroes];
	            System.arraycopy(fPattern, 0, newPattern, 0, newPattern.length);
	            fPattern = newPattern;
	        } else
	        	fPattern = null;
        }
    }

    /**
     * Returns an byte array where all message bytes are
     * AND-ed together
     */
    byte[] computeAndMessages() {
        int maxLength = 0;

        for (int i = 0; i < fMessages.size(); i++) {
            MessageElement me = (MessageElement)fMessages.elementAt(i);
            byte[] curr = me.getBytes();
            // Falls back to the text data when the message has no binary bytes; a message with
            // neither is skipped.
            if ((curr == null || curr.length == 0) && me.getTextData() != null)
                curr = me.getTextData().getBytes();
            // Identical byte sequences are kept once, so repeated messages add nothing.
            if (curr != null && curr.length > 0 && isUnique(curr, fMessageBytes)) {
                fMessageBytes.addElement(curr);

                if (curr.length > maxLength)
                    maxLength = curr.length;
            }
        }

        // pad bytes to max length
        fMessageBytes = padBytes(maxLength, fMessageBytes);
        // The two-argument padBytes fills with 0xFF, and the padded arrays replace the originals
        // in fMessageBytes.
        return andBytes(fMessageBytes);
    }

    /**
     * Returns an byte array where all message bytes are
     * OR-ed together
     */
    byte[] computeOrMessages() {
        if (fMessageBytes == null)
            return null;

        // Relies on fMessageBytes as left by computeAndMessages, so it must run after it.
        return orBytes(fMessageBytes);
    }

    /**
     * Collects the messages and sets up the mega-filter
     */
    void setup() {
        int maxLength = 0;
        Vector filters = new Vector();

        Vector ids = fCollection.getIds();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.elementAt(i) instanceof ControlItem) {
                ControlItem ci = (ControlItem)ids.elementAt(i);

                boolean include = true;
                if (ci instanceof CommandElement || ci instanceof CommandsElement)
                    include = includeCommands;

                if (include) {

                    Vector messages = ci.getMessageChildren();
                    // Only the first message child is taken; count is 0 when there is none.
                    int count = Math.min(messages.size(), 1);
                    // A messages group counts with each of its messages.
                    if (count > 0 && messages.elementAt(0) instanceof MessagesElement) {
                        messages = ((MessagesElement)messages.elementAt(0)).getMessageChildren();
                        count = messages.size();
                    }
                    for (int m = 0; m < count; m++) {
                        MessageElement me = (MessageElement)messages.elementAt(m);
                        // A message that only carries an idref is replaced by the message it
                        // refers to; if the lookup gives null the message is skipped.
                        if (me.getAttribute("id") == null) {
                        	String idref = me.getAttribute("idref");
                        	if (idref != null)
                        		me = (MessageElement)fCollection.getMessage(idref);
                        }
                        if (me != null) {

                            // Each resolved message is kept for computeAndMessages, even when its
                            // filter turns out to be a duplicate.
                            fMessages.addElement(me);

                            // tag code 6 selects the filter children
                            Vector messageFilters = me.getAllChildrenWithTagCode(6);

                            byte[] currFilter = (byte[])null;
                            if (messageFilters.size() > 0) {
                                FilterElement fe = (FilterElement)messageFilters.elementAt(0);
                                if (fe.getAttribute("id") == null) {
                                	String idref = fe.getAttribute("idref");
                                	if (idref != null)
                                		fe = (FilterElement)fCollection.getFilter(idref);
                                }

                                if (fe != null)
                                    currFilter = fe.getBytes();
                            }
                            else {
                                // default filter
                                byte[] messBytes = me.getBytes();
                                // The default filter length follows the message bytes, or the
                                // fixed text data when there are none.
                                if (messBytes == null && me.getTextDataFix() != null)
                                    messBytes = me.getTextDataFix().getBytes();
                                
                                if (messBytes != null)
                                    currFilter = getDefaultFilter(messBytes);
                            }

                            // Identical filters are kept once; maxLength tracks the longest so all
                            // can be padded to it.
                            if (currFilter != null && isUnique(currFilter, filters)) {
                                filters.addElement(currFilter);

                                if (currFilter.length > maxLength)
                                    maxLength = currFilter.length;
                            }

                        }
                    }
                }
            }
        }

        // pad bytes to max length
        fFilters = padBytes(maxLength, filters, (byte)0x00);
        // With no filters andBytes returns null, and compute then stops before building mask and
        // pattern.
        fMegaFilter = andBytes(fFilters);
    }

    /**
     * Convenience method - padBytes with all bytes set to 0xff
     */
    Vector padBytes(int length, Vector byteList) {
        return padBytes(length, byteList, (byte) 0xff);
    }

    /**
     * Pad the bytes contained in byteList to the given length
     */
    Vector padBytes(int length, Vector byteList, byte filler) {
        // Arrays are replaced inside the given vector, which is also returned; any array whose
        // length differs is handed to growByteArray with the filler.
        for (int i = 0; i < byteList.size(); i++) {
            byte[] curr = (byte[])byteList.elementAt(i);
            if (curr.length != length) {
                byteList.set(i, DeviceKitUtilities.growByteArray(curr, length, filler));
            }
        }
        return byteList;
    }

    /**
     * Returns false when currList already holds an array of the same length and contents; every
     * byte is compared even after a mismatch.
     */
    boolean isUnique(byte[] curr, Vector currList) {
        for (int i = 0; i < currList.size(); i++) {
            byte[] currInList = (byte[])currList.elementAt(i);
            if (currInList.length == curr.length) {
                boolean same = true;
                for (int j = 0; j < currInList.length; j++) {
                    if (currInList[j] != curr[j])
                        same = false;
                }

                if (same)
                    return false;
            }
        }

        return true;
    }

    /**
     * Builds an all-0xFF filter of the message's length, e.g. a 3-byte message gives
     * {0xFF,0xFF,0xFF}.
     */
    byte[] getDefaultFilter(byte[] bytes) {
        byte[] filter = new byte[bytes.length];
        for (int i = 0; i < filter.length; i++)
            filter[i] = (byte) 0xff;

        return filter;
    }

    /**
     * Ands the contents of byte [] contained in the vector
     */
    byte[] andBytes(Vector bytes) {

        // Empty input gives null and a single array is returned as the same reference; otherwise
        // the arrays are folded left to right through andMask.
        if (bytes.size() == 0)
            return null;
        else if (bytes.size() == 1)
            return (byte[])bytes.elementAt(0);

        byte[] result = (byte[])bytes.elementAt(0);
        for (int i = 1; i < bytes.size(); i++) {
            byte[] curr = (byte[])bytes.elementAt(i);
            result = DeviceKitUtilities.andMask(result, curr);
        }

        return result;
    }

    /**
     * Ors the contents of byte[] contained in the vector
     */
    byte[] orBytes(Vector bytes) {
        // Same shape as andBytes, folding through orMask instead.
        if (bytes.size() == 0)
            return null;
        else if (bytes.size() == 1)
            return (byte[])bytes.elementAt(0);

        byte[] result = (byte[])bytes.elementAt(0);
        for (int i = 1; i < bytes.size(); i++) {
            byte[] curr = (byte[])bytes.elementAt(i);
            result = DeviceKitUtilities.orMask(result, curr);
        }

        return result;
    }
    
    /* 
     * Returns the "bit mask"
     */
    public byte[] getMask() {
    	// Null before compute, when compute found no messages or filters, or when every mask byte
    	// was zero.
    	return fMask;
    }
    
    /*
     * Returns the pattern the masked message bytes are matched against
     */
    public byte[] getPattern() {
    	return fPattern;
    }
    
    /**
     * Counts zero bytes from the end back to the first non-zero byte; null gives 0 and an all-zero
     * 3-byte array gives 3.
     */
    int clean(byte[] array) {
    	if (array == null)
    		return 0;
    	
    	int count = 0;
    	for (int i = array.length - 1; i >= 0; i--) {
    		if (array[i] == (byte)0)
    			count++;
    		else
    			break;
    	}
    	
    	return count;
    }
}
