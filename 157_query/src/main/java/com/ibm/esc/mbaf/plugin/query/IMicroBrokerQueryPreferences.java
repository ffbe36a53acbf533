package com.ibm.esc.mbaf.plugin.query;

/**
 * Interface for operations on Micro Broker Query Plug-in Preferences.
 */

public interface IMicroBrokerQueryPreferences {

    /** @return a boolean */
    boolean getDefaultDisplayInstallDependencyServletReminder();

    /** @return a String */
    String getDefaultHost();

    /** @return a String */
    String getDefaultPort();

    /** @return a boolean */
    boolean getDefaultShowCountTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowDataDescriptionTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowDataTypeTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowDateAndTimeTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowMessageAsHexadecimalTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowMessageTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowQualityOfServiceDescriptionTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowQualityOfServiceTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowRetainTopicDetails();
    
    /** @return a boolean */
    boolean getDefaultShowTopicsMatchingWildcardTopicDetails();
    
    /**
     * @return a boolean indicating whether to display 
     *     the install dependency servlet reminder.
     */
    boolean getDisplayInstallDependencyServletReminder();
    
    /** @return a String */
    String getHost();

    /** @return a String */
    String getPort();

    /** @return a boolean */
    boolean getShowCountTopicDetails();
    
    /** @return a boolean */
    boolean getShowDataDescriptionTopicDetails();
    
    /** @return a boolean */
    boolean getShowDataTypeTopicDetails();
    
    /** @return a boolean */
    boolean getShowDateAndTimeTopicDetails();
    
    /** @return a boolean */
    boolean getShowMessageAsHexadecimalTopicDetails();
    
    /** @return a boolean */
    boolean getShowMessageTopicDetails();
    
    /**
     * @return a boolean indicating whether
     *     to show details for the quality 
     *     of service description of a topic.
     */
    boolean getShowQualityOfServiceDescriptionTopicDetails();
    
    /**
     * @return a boolean indicating whether to 
     *     show the details for the quality of 
     *     service of topic.
     */
    boolean getShowQualityOfServiceTopicDetails();
    
    /**
     * @return a boolean indicating whether to 
     *     show the details for the retain attribute 
     *     of a topic.
     */
    boolean getShowRetainTopicDetails();
    
    /** @return a boolean */
    boolean getShowTopicsMatchingWildcardTopicDetails();

    /** 
     * @param host a String 
     *
     * @return a boolean
     */
    boolean isValidHost(final String host);
    
    /** 
     * @param port a String 
     *
     * @return a boolean
     */
    boolean isValidPort(final String port);

    /** Save preferences. */    
    void save();

    /** @param displayInstallDependencyServletReminder a boolean */
    void setDisplayInstallDependencyServletReminder(final boolean displayInstallDependencyServletReminder);

    /** @param host a String */
    void setHost(final String host);

    /** @param port a String */
    void setPort(final String port);

    /** @param showCountTopicDetails a boolean */
    void setShowCountTopicDetails(final boolean showCountTopicDetails);

    /** @param showDataDescriptionTopicDetails a boolean */
    void setShowDataDescriptionTopicDetails(final boolean showDataDescriptionTopicDetails);

    /** @param showDataTypeTopicDetails a boolean */
    void setShowDataTypeTopicDetails(final boolean showDataTypeTopicDetails);

    /** @param showDateTopicDetails a boolean */
    void setShowDateAndTimeTopicDetails(final boolean showDateTopicDetails);

    /** @param showMessageAsHexadecimalTopicDetails a boolean */
    void setShowMessageAsHexadecimalTopicDetails(final boolean showMessageAsHexadecimalTopicDetails);

    /** @param showMessageTopicDetails a boolean */
    void setShowMessageTopicDetails(final boolean showMessageTopicDetails);

    /** @param showQualityOfServiceDescriptionTopicDetails a boolean */
    void setShowQualityOfServiceDescriptionTopicDetails(final boolean showQualityOfServiceDescriptionTopicDetails);
    
    /** @param showQualityOfServiceTopicDetails a boolean */
    void setShowQualityOfServiceTopicDetails(final boolean showQualityOfServiceTopicDetails);
    
    /** @param showRetainTopicDetails a boolean */
    void setShowRetainTopicDetails(final boolean showRetainTopicDetails);
    
    /** @param showTopicsMatchingWildcardTopicDetails a boolean */
    void setShowTopicsMatchingWildcardTopicDetails(final boolean showTopicsMatchingWildcardTopicDetails);
}
