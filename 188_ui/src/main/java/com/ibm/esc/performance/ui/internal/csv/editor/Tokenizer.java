package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.Enumeration;

/**
 * Provides a simple character-based tokenizer.
 */
public class Tokenizer
        implements Enumeration
{

    /**
     * Delimiter that separates tokens; a single character, so no multi-character separators or
     * quoting.
     */
    private char delimiter;

    /**
     * One-token lookahead filled by hasMoreTokens and cleared by nextToken; null means nothing is
     * buffered.
     */
    private String token;

    /**
     * Position in value where the next token starts; moves one past each delimiter consumed.
     */
    private int index;

    private String value;

    /**
     * Default constructor.
     * 
     * @param value
     *            The string to parse.
     * @param delimiter
     *            The character to use as a delimiter.
     */
    public Tokenizer(String value, char delimiter)
    {
        this(value, delimiter, 0);
    }

    /**
     * Constructor with a start position.
     * 
     * @param value
     *            The string to parse.
     * @param delimiter
     *            The character to use as a delimiter.
     * @param start
     *            The starting character position.
     */
    public Tokenizer(String value, char delimiter, int start)
    {
        setValue(value);
        setDelimiter(delimiter);
        setToken(null);
        // A start at or past the end of value yields no tokens at all.
        setIndex(start);
    }

    private char getDelimiter()
    {
        return delimiter;
    }

    private int getIndex()
    {
        return index;
    }

    /**
     * Returns null once index reaches the end, so a trailing delimiter yields no final empty
     * token. With delimiter ',' the text "a,,b" gives "a", "", "b", while "a," gives only "a". A
     * null value fails here on the first call.
     */
    private String getNextToken()
    {
        String token = null;
        String value = getValue();
        int end = value.length();
        int index = getIndex();
        if (index < end)
        {
            char delimiter = getDelimiter();
            end = value.indexOf(delimiter, index);
            if (end == -1)
            {
                token = value.substring(index);
                index = value.length();
            }
            else
            {
                token = value.substring(index, end);
                index = end + 1;
            }
            setIndex(index);
        }
        return token;
    }

    private String getToken()
    {
        // Buffering lets hasMoreTokens peek without consuming, so it may be called any number of
        // times before nextToken.
        synchronized (this)
        {
            if (token == null)
            {
                token = getNextToken();
            }
        }
        return token;
    }

    private String getValue()
    {
        return value;
    }

    /*
     * (Intentionally not javadoc'd) @see java.util.Enumeration#hasMoreElements()
     */
    public boolean hasMoreElements()
    {
        return hasMoreTokens();
    }

    /**
     * Determines if there are more tokens available.
     * 
     * @return If there are more tokens.
     */
    public boolean hasMoreTokens()
    {
        String token = getToken();
        boolean more = token != null;
        return more;
    }

    /*
     * (Intentionally not javadoc'd) @see java.util.Enumeration#nextElement()
     */
    public Object nextElement()
    {
        return nextToken();
    }

    /**
     * Determines the next token available.
     * 
     * @return The next token.
     */
    public String nextToken()
    {
        String token;
        synchronized (this)
        {
            token = getToken();
            // Clearing the buffer makes the next call advance past this token instead of returning
            // it again.
            setToken(null);
        }
        return token;
    }

    private void setDelimiter(char delimiter)
    {
        this.delimiter = delimiter;
    }

    private void setIndex(int index)
    {
        this.index = index;
    }

    private void setToken(String token)
    {
        this.token = token;
    }

    private void setValue(String value)
    {
        this.value = value;
    }

}
