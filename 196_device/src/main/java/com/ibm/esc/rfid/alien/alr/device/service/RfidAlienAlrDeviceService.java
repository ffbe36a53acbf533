package com.ibm.esc.rfid.alien.alr.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * This interface provides a RFID device service to an Alien ALR reader.
 */
public interface RfidAlienAlrDeviceService
  extends DeviceService
{

  /**
   * the ACQC0COUNT_KEY
   */
  public static final String ACQC0COUNT_KEY = "AcqC0Count";

  /**
   * the ACQC0CYCLES_KEY
   */
  public static final String ACQC0CYCLES_KEY = "AcqC0Cycles";

  /**
   * the ACQC1COUNT_KEY
   */
  public static final String ACQC1COUNT_KEY = "AcqC1Count";

  /**
   * the ACQC1CYCLES_KEY
   */
  public static final String ACQC1CYCLES_KEY = "AcqC1Cycles";

  /**
   * the ACQC1ENTERWAKECOUNT_KEY
   */
  public static final String ACQC1ENTERWAKECOUNT_KEY = "AcqC1EnterWakeCount";

  /**
   * the ACQC1EXITWAKECOUNT_KEY
   */
  public static final String ACQC1EXITWAKECOUNT_KEY = "AcqC1ExitWakeCount";

  /**
   * the ACQC1SLEEPCOUNT_KEY
   */
  public static final String ACQC1SLEEPCOUNT_KEY = "AcqC1SleepCount";

  /**
   * the ACQCOUNT_KEY
   */
  public static final String ACQCOUNT_KEY = "AcqCount";

  /**
   * the ACQCYCLES_KEY
   */
  public static final String ACQCYCLES_KEY = "AcqCycles";

  /**
   * the ACQENTERWAKECOUNT_KEY
   */
  public static final String ACQENTERWAKECOUNT_KEY = "AcqEnterWakeCount";

  /**
   * the ACQEXITWAKECOUNT_KEY
   */
  public static final String ACQEXITWAKECOUNT_KEY = "AcqExitWakeCount";

  /**
   * the ACQG2COUNT_KEY
   */
  public static final String ACQG2COUNT_KEY = "AcqG2Count";

  /**
   * the ACQG2CYCLES_KEY
   */
  public static final String ACQG2CYCLES_KEY = "AcqG2Cycles";

  /**
   * the ACQG2Q_KEY
   */
  public static final String ACQG2Q_KEY = "AcqG2Q";

  /**
   * the ACQSLEEPCOUNT_KEY
   */
  public static final String ACQSLEEPCOUNT_KEY = "AcqSleepCount";

  /**
   * the ACQUIREMODE_KEY
   */
  public static final String ACQUIREMODE_KEY = "AcquireMode";

  /**
   * the ANTENNASEQUENCE_KEY
   */
  public static final String ANTENNASEQUENCE_KEY = "AntennaSequence";

  /**
   * the AUTOACTION_KEY
   */
  public static final String AUTOACTION_KEY = "AutoAction";

  /**
   * the AUTOFALSEOUTPUT_KEY
   */
  public static final String AUTOFALSEOUTPUT_KEY = "AutoFalseOutput";

  /**
   * the AUTOFALSEPAUSE_KEY
   */
  public static final String AUTOFALSEPAUSE_KEY = "AutoFalsePause";

  /**
   * the AUTOMODESTATUS_KEY
   */
  public static final String AUTOMODESTATUS_KEY = "AutoModeStatus";

  /**
   * the AUTOMODE_KEY
   */
  public static final String AUTOMODE_KEY = "AutoMode";

  /**
   * the AUTOSTARTTRIGGER_KEY
   */
  public static final String AUTOSTARTTRIGGER_KEY = "AutoStartTrigger";

  /**
   * the AUTOSTOPTIMER_KEY
   */
  public static final String AUTOSTOPTIMER_KEY = "AutoStopTimer";

  /**
   * the AUTOSTOPTRIGGER_KEY
   */
  public static final String AUTOSTOPTRIGGER_KEY = "AutoStopTrigger";

  /**
   * the AUTOTRUEOUTPUT_KEY
   */
  public static final String AUTOTRUEOUTPUT_KEY = "AutoTrueOutput";

  /**
   * the AUTOTRUEPAUSE_KEY
   */
  public static final String AUTOTRUEPAUSE_KEY = "AutoTruePause";

  /**
   * the AUTOWAITOUTPUT_KEY
   */
  public static final String AUTOWAITOUTPUT_KEY = "AutoWaitOutput";

  /**
   * the AUTOWORKOUTPUT_KEY
   */
  public static final String AUTOWORKOUTPUT_KEY = "AutoWorkOutput";

  /**
   * the AcqC0Count
   */
  public static final String AcqC0Count = "AcqC0Count";

  /**
   * the AcqC0CountGetRequest
   */
  public static final String AcqC0CountGetRequest = "AcqC0CountGetRequest";

  /**
   * the AcqC0CountReport
   */
  public static final String AcqC0CountReport = "AcqC0CountReport";

  /**
   * the AcqC0CountSetRequest
   */
  public static final String AcqC0CountSetRequest = "AcqC0CountSetRequest";

  /**
   * the AcqC0Cycles
   */
  public static final String AcqC0Cycles = "AcqC0Cycles";

  /**
   * the AcqC0CyclesGetRequest
   */
  public static final String AcqC0CyclesGetRequest = "AcqC0CyclesGetRequest";

  /**
   * the AcqC0CyclesReport
   */
  public static final String AcqC0CyclesReport = "AcqC0CyclesReport";

  /**
   * the AcqC0CyclesSetRequest
   */
  public static final String AcqC0CyclesSetRequest = "AcqC0CyclesSetRequest";

  /**
   * the AcqC1Count
   */
  public static final String AcqC1Count = "AcqC1Count";

  /**
   * the AcqC1CountGetRequest
   */
  public static final String AcqC1CountGetRequest = "AcqC1CountGetRequest";

  /**
   * the AcqC1CountReport
   */
  public static final String AcqC1CountReport = "AcqC1CountReport";

  /**
   * the AcqC1CountSetRequest
   */
  public static final String AcqC1CountSetRequest = "AcqC1CountSetRequest";

  /**
   * the AcqC1Cycles
   */
  public static final String AcqC1Cycles = "AcqC1Cycles";

  /**
   * the AcqC1CyclesGetRequest
   */
  public static final String AcqC1CyclesGetRequest = "AcqC1CyclesGetRequest";

  /**
   * the AcqC1CyclesReport
   */
  public static final String AcqC1CyclesReport = "AcqC1CyclesReport";

  /**
   * the AcqC1CyclesSetRequest
   */
  public static final String AcqC1CyclesSetRequest = "AcqC1CyclesSetRequest";

  /**
   * the AcqC1EnterWakeCount
   */
  public static final String AcqC1EnterWakeCount = "AcqC1EnterWakeCount";

  /**
   * the AcqC1EnterWakeCountGetRequest
   */
  public static final String AcqC1EnterWakeCountGetRequest = "AcqC1EnterWakeCountGetRequest";

  /**
   * the AcqC1EnterWakeCountReport
   */
  public static final String AcqC1EnterWakeCountReport = "AcqC1EnterWakeCountReport";

  /**
   * the AcqC1EnterWakeCountSetRequest
   */
  public static final String AcqC1EnterWakeCountSetRequest = "AcqC1EnterWakeCountSetRequest";

  /**
   * the AcqC1ExitWakeCount
   */
  public static final String AcqC1ExitWakeCount = "AcqC1ExitWakeCount";

  /**
   * the AcqC1ExitWakeCountGetRequest
   */
  public static final String AcqC1ExitWakeCountGetRequest = "AcqC1ExitWakeCountGetRequest";

  /**
   * the AcqC1ExitWakeCountReport
   */
  public static final String AcqC1ExitWakeCountReport = "AcqC1ExitWakeCountReport";

  /**
   * the AcqC1ExitWakeCountSetRequest
   */
  public static final String AcqC1ExitWakeCountSetRequest = "AcqC1ExitWakeCountSetRequest";

  /**
   * the AcqC1SleepCount
   */
  public static final String AcqC1SleepCount = "AcqC1SleepCount";

  /**
   * the AcqC1SleepCountGetRequest
   */
  public static final String AcqC1SleepCountGetRequest = "AcqC1SleepCountGetRequest";

  /**
   * the AcqC1SleepCountReport
   */
  public static final String AcqC1SleepCountReport = "AcqC1SleepCountReport";

  /**
   * the AcqC1SleepCountSetRequest
   */
  public static final String AcqC1SleepCountSetRequest = "AcqC1SleepCountSetRequest";

  /**
   * the AcqCount
   */
  public static final String AcqCount = "AcqCount";

  /**
   * the AcqCountGetRequest
   */
  public static final String AcqCountGetRequest = "AcqCountGetRequest";

  /**
   * the AcqCountReport
   */
  public static final String AcqCountReport = "AcqCountReport";

  /**
   * the AcqCountSetRequest
   */
  public static final String AcqCountSetRequest = "AcqCountSetRequest";

  /**
   * the AcqCycles
   */
  public static final String AcqCycles = "AcqCycles";

  /**
   * the AcqCyclesGetRequest
   */
  public static final String AcqCyclesGetRequest = "AcqCyclesGetRequest";

  /**
   * the AcqCyclesReport
   */
  public static final String AcqCyclesReport = "AcqCyclesReport";

  /**
   * the AcqCyclesSetRequest
   */
  public static final String AcqCyclesSetRequest = "AcqCyclesSetRequest";

  /**
   * the AcqEnterWakeCount
   */
  public static final String AcqEnterWakeCount = "AcqEnterWakeCount";

  /**
   * the AcqEnterWakeCountGetRequest
   */
  public static final String AcqEnterWakeCountGetRequest = "AcqEnterWakeCountGetRequest";

  /**
   * the AcqEnterWakeCountReport
   */
  public static final String AcqEnterWakeCountReport = "AcqEnterWakeCountReport";

  /**
   * the AcqEnterWakeCountSetRequest
   */
  public static final String AcqEnterWakeCountSetRequest = "AcqEnterWakeCountSetRequest";

  /**
   * the AcqExitWakeCount
   */
  public static final String AcqExitWakeCount = "AcqExitWakeCount";

  /**
   * the AcqExitWakeCountGetRequest
   */
  public static final String AcqExitWakeCountGetRequest = "AcqExitWakeCountGetRequest";

  /**
   * the AcqExitWakeCountReport
   */
  public static final String AcqExitWakeCountReport = "AcqExitWakeCountReport";

  /**
   * the AcqExitWakeCountSetRequest
   */
  public static final String AcqExitWakeCountSetRequest = "AcqExitWakeCountSetRequest";

  /**
   * the AcqG2Count
   */
  public static final String AcqG2Count = "AcqG2Count";

  /**
   * the AcqG2CountGetRequest
   */
  public static final String AcqG2CountGetRequest = "AcqG2CountGetRequest";

  /**
   * the AcqG2CountReport
   */
  public static final String AcqG2CountReport = "AcqG2CountReport";

  /**
   * the AcqG2CountSetRequest
   */
  public static final String AcqG2CountSetRequest = "AcqG2CountSetRequest";

  /**
   * the AcqG2Cycles
   */
  public static final String AcqG2Cycles = "AcqG2Cycles";

  /**
   * the AcqG2CyclesGetRequest
   */
  public static final String AcqG2CyclesGetRequest = "AcqG2CyclesGetRequest";

  /**
   * the AcqG2CyclesReport
   */
  public static final String AcqG2CyclesReport = "AcqG2CyclesReport";

  /**
   * the AcqG2CyclesSetRequest
   */
  public static final String AcqG2CyclesSetRequest = "AcqG2CyclesSetRequest";

  /**
   * the AcqG2Q
   */
  public static final String AcqG2Q = "AcqG2Q";

  /**
   * the AcqG2QGetRequest
   */
  public static final String AcqG2QGetRequest = "AcqG2QGetRequest";

  /**
   * the AcqG2QReport
   */
  public static final String AcqG2QReport = "AcqG2QReport";

  /**
   * the AcqG2QSetRequest
   */
  public static final String AcqG2QSetRequest = "AcqG2QSetRequest";

  /**
   * the AcqSleepCount
   */
  public static final String AcqSleepCount = "AcqSleepCount";

  /**
   * the AcqSleepCountGetRequest
   */
  public static final String AcqSleepCountGetRequest = "AcqSleepCountGetRequest";

  /**
   * the AcqSleepCountReport
   */
  public static final String AcqSleepCountReport = "AcqSleepCountReport";

  /**
   * the AcqSleepCountSetRequest
   */
  public static final String AcqSleepCountSetRequest = "AcqSleepCountSetRequest";

  /**
   * the AcquireMode
   */
  public static final String AcquireMode = "AcquireMode";

  /**
   * the AcquireModeGetRequest
   */
  public static final String AcquireModeGetRequest = "AcquireModeGetRequest";

  /**
   * the AcquireModeReport
   */
  public static final String AcquireModeReport = "AcquireModeReport";

  /**
   * the AcquireModeSetRequest
   */
  public static final String AcquireModeSetRequest = "AcquireModeSetRequest";

  /**
   * the Antenna0SetRequest
   */
  public static final String Antenna0SetRequest = "Antenna0SetRequest";

  /**
   * the Antenna1SetRequest
   */
  public static final String Antenna1SetRequest = "Antenna1SetRequest";

  /**
   * the Antenna2SetRequest
   */
  public static final String Antenna2SetRequest = "Antenna2SetRequest";

  /**
   * the Antenna3SetRequest
   */
  public static final String Antenna3SetRequest = "Antenna3SetRequest";

  /**
   * the AntennaSequence
   */
  public static final String AntennaSequence = "AntennaSequence";

  /**
   * the AntennaSequenceGetRequest
   */
  public static final String AntennaSequenceGetRequest = "AntennaSequenceGetRequest";

  /**
   * the AntennaSequenceReport
   */
  public static final String AntennaSequenceReport = "AntennaSequenceReport";

  /**
   * the AntennaSequenceSetRequest
   */
  public static final String AntennaSequenceSetRequest = "AntennaSequenceSetRequest";

  /**
   * the AutoAction
   */
  public static final String AutoAction = "AutoAction";

  /**
   * the AutoActionGetRequest
   */
  public static final String AutoActionGetRequest = "AutoActionGetRequest";

  /**
   * the AutoActionReport
   */
  public static final String AutoActionReport = "AutoActionReport";

  /**
   * the AutoActionSetRequest
   */
  public static final String AutoActionSetRequest = "AutoActionSetRequest";

  /**
   * the AutoFalseOutput
   */
  public static final String AutoFalseOutput = "AutoFalseOutput";

  /**
   * the AutoFalseOutputGetRequest
   */
  public static final String AutoFalseOutputGetRequest = "AutoFalseOutputGetRequest";

  /**
   * the AutoFalseOutputReport
   */
  public static final String AutoFalseOutputReport = "AutoFalseOutputReport";

  /**
   * the AutoFalseOutputSetRequest
   */
  public static final String AutoFalseOutputSetRequest = "AutoFalseOutputSetRequest";

  /**
   * the AutoFalsePause
   */
  public static final String AutoFalsePause = "AutoFalsePause";

  /**
   * the AutoFalsePauseGetRequest
   */
  public static final String AutoFalsePauseGetRequest = "AutoFalsePauseGetRequest";

  /**
   * the AutoFalsePauseReport
   */
  public static final String AutoFalsePauseReport = "AutoFalsePauseReport";

  /**
   * the AutoFalsePauseSetRequest
   */
  public static final String AutoFalsePauseSetRequest = "AutoFalsePauseSetRequest";

  /**
   * the AutoMode
   */
  public static final String AutoMode = "AutoMode";

  /**
   * the AutoModeGetRequest
   */
  public static final String AutoModeGetRequest = "AutoModeGetRequest";

  /**
   * the AutoModeReport
   */
  public static final String AutoModeReport = "AutoModeReport";

  /**
   * the AutoModeResetRequest
   */
  public static final String AutoModeResetRequest = "AutoModeResetRequest";

  /**
   * the AutoModeSetRequest
   */
  public static final String AutoModeSetRequest = "AutoModeSetRequest";

  /**
   * the AutoModeStatus
   */
  public static final String AutoModeStatus = "AutoModeStatus";

  /**
   * the AutoModeStatusGetRequest
   */
  public static final String AutoModeStatusGetRequest = "AutoModeStatusGetRequest";

  /**
   * the AutoModeStatusReport
   */
  public static final String AutoModeStatusReport = "AutoModeStatusReport";

  /**
   * the AutoModeTriggerNowRequest
   */
  public static final String AutoModeTriggerNowRequest = "AutoModeTriggerNowRequest";

  /**
   * the AutoStartTrigger
   */
  public static final String AutoStartTrigger = "AutoStartTrigger";

  /**
   * the AutoStartTriggerGetRequest
   */
  public static final String AutoStartTriggerGetRequest = "AutoStartTriggerGetRequest";

  /**
   * the AutoStartTriggerReport
   */
  public static final String AutoStartTriggerReport = "AutoStartTriggerReport";

  /**
   * the AutoStartTriggerSetRequest
   */
  public static final String AutoStartTriggerSetRequest = "AutoStartTriggerSetRequest";

  /**
   * the AutoStopTimer
   */
  public static final String AutoStopTimer = "AutoStopTimer";

  /**
   * the AutoStopTimerGetRequest
   */
  public static final String AutoStopTimerGetRequest = "AutoStopTimerGetRequest";

  /**
   * the AutoStopTimerReport
   */
  public static final String AutoStopTimerReport = "AutoStopTimerReport";

  /**
   * the AutoStopTimerSetRequest
   */
  public static final String AutoStopTimerSetRequest = "AutoStopTimerSetRequest";

  /**
   * the AutoStopTrigger
   */
  public static final String AutoStopTrigger = "AutoStopTrigger";

  /**
   * the AutoStopTriggerGetRequest
   */
  public static final String AutoStopTriggerGetRequest = "AutoStopTriggerGetRequest";

  /**
   * the AutoStopTriggerReport
   */
  public static final String AutoStopTriggerReport = "AutoStopTriggerReport";

  /**
   * the AutoStopTriggerSetRequest
   */
  public static final String AutoStopTriggerSetRequest = "AutoStopTriggerSetRequest";

  /**
   * the AutoTrueOutput
   */
  public static final String AutoTrueOutput = "AutoTrueOutput";

  /**
   * the AutoTrueOutputGetRequest
   */
  public static final String AutoTrueOutputGetRequest = "AutoTrueOutputGetRequest";

  /**
   * the AutoTrueOutputReport
   */
  public static final String AutoTrueOutputReport = "AutoTrueOutputReport";

  /**
   * the AutoTrueOutputSetRequest
   */
  public static final String AutoTrueOutputSetRequest = "AutoTrueOutputSetRequest";

  /**
   * the AutoTruePause
   */
  public static final String AutoTruePause = "AutoTruePause";

  /**
   * the AutoTruePauseGetRequest
   */
  public static final String AutoTruePauseGetRequest = "AutoTruePauseGetRequest";

  /**
   * the AutoTruePauseReport
   */
  public static final String AutoTruePauseReport = "AutoTruePauseReport";

  /**
   * the AutoTruePauseSetRequest
   */
  public static final String AutoTruePauseSetRequest = "AutoTruePauseSetRequest";

  /**
   * the AutoWaitOutput
   */
  public static final String AutoWaitOutput = "AutoWaitOutput";

  /**
   * the AutoWaitOutputGetRequest
   */
  public static final String AutoWaitOutputGetRequest = "AutoWaitOutputGetRequest";

  /**
   * the AutoWaitOutputReport
   */
  public static final String AutoWaitOutputReport = "AutoWaitOutputReport";

  /**
   * the AutoWaitOutputSetRequest
   */
  public static final String AutoWaitOutputSetRequest = "AutoWaitOutputSetRequest";

  /**
   * the AutoWorkOutput
   */
  public static final String AutoWorkOutput = "AutoWorkOutput";

  /**
   * the AutoWorkOutputGetRequest
   */
  public static final String AutoWorkOutputGetRequest = "AutoWorkOutputGetRequest";

  /**
   * the AutoWorkOutputReport
   */
  public static final String AutoWorkOutputReport = "AutoWorkOutputReport";

  /**
   * the AutoWorkOutputSetRequest
   */
  public static final String AutoWorkOutputSetRequest = "AutoWorkOutputSetRequest";

  /**
   * the COMMANDPORT_KEY
   */
  public static final String COMMANDPORT_KEY = "CommandPort";

  /**
   * the ClearTagListRequest
   */
  public static final String ClearTagListRequest = "ClearTagListRequest";

  /**
   * the CommandPort
   */
  public static final String CommandPort = "CommandPort";

  /**
   * the CommandPortGetRequest
   */
  public static final String CommandPortGetRequest = "CommandPortGetRequest";

  /**
   * the CommandPortReport
   */
  public static final String CommandPortReport = "CommandPortReport";

  /**
   * the CommandPortSetRequest
   */
  public static final String CommandPortSetRequest = "CommandPortSetRequest";

  /**
   * the DHCP
   */
  public static final String DHCP = "DHCP";

  /**
   * the DHCPGetRequest
   */
  public static final String DHCPGetRequest = "DHCPGetRequest";

  /**
   * the DHCPReport
   */
  public static final String DHCPReport = "DHCPReport";

  /**
   * the DHCPSetRequest
   */
  public static final String DHCPSetRequest = "DHCPSetRequest";

  /**
   * the DHCP_KEY
   */
  public static final String DHCP_KEY = "DHCP";

  /**
   * the DNS
   */
  public static final String DNS = "DNS";

  /**
   * the DNSGetRequest
   */
  public static final String DNSGetRequest = "DNSGetRequest";

  /**
   * the DNSReport
   */
  public static final String DNSReport = "DNSReport";

  /**
   * the DNSSetRequest
   */
  public static final String DNSSetRequest = "DNSSetRequest";

  /**
   * the DNS_KEY
   */
  public static final String DNS_KEY = "DNS";

  /**
   * the EraseTag
   */
  public static final String EraseTag = "EraseTag";

  /**
   * the EraseTagReport
   */
  public static final String EraseTagReport = "EraseTagReport";

  /**
   * the EraseTagRequest
   */
  public static final String EraseTagRequest = "EraseTagRequest";

  /**
   * the ExternalInput
   */
  public static final String ExternalInput = "ExternalInput";

  /**
   * the ExternalInputGetRequest
   */
  public static final String ExternalInputGetRequest = "ExternalInputGetRequest";

  /**
   * the ExternalInputReport
   */
  public static final String ExternalInputReport = "ExternalInputReport";

  /**
   * the ExternalOutput
   */
  public static final String ExternalOutput = "ExternalOutput";

  /**
   * the ExternalOutputGetRequest
   */
  public static final String ExternalOutputGetRequest = "ExternalOutputGetRequest";

  /**
   * the ExternalOutputReport
   */
  public static final String ExternalOutputReport = "ExternalOutputReport";

  /**
   * the ExternalOutputSetRequest
   */
  public static final String ExternalOutputSetRequest = "ExternalOutputSetRequest";

  /**
   * the FACTORY_SERVICE_NAME
   */
  public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.device.factory.RfidAlienAlrDeviceFactory";

  /**
   * the FUNCTION_KEY
   */
  public static final String FUNCTION_KEY = "Function";

  /**
   * the FactorySettingsRequest
   */
  public static final String FactorySettingsRequest = "FactorySettingsRequest";

  /**
   * the Function
   */
  public static final String Function = "Function";

  /**
   * the FunctionGetRequest
   */
  public static final String FunctionGetRequest = "FunctionGetRequest";

  /**
   * the FunctionReport
   */
  public static final String FunctionReport = "FunctionReport";

  /**
   * the FunctionSetProgrammerRequest
   */
  public static final String FunctionSetProgrammerRequest = "FunctionSetProgrammerRequest";

  /**
   * the FunctionSetRequest
   */
  public static final String FunctionSetRequest = "FunctionSetRequest";

  /**
   * the GATEWAY_KEY
   */
  public static final String GATEWAY_KEY = "Gateway";

  /**
   * the Gateway
   */
  public static final String Gateway = "Gateway";

  /**
   * the GatewayGetRequest
   */
  public static final String GatewayGetRequest = "GatewayGetRequest";

  /**
   * the GatewayReport
   */
  public static final String GatewayReport = "GatewayReport";

  /**
   * the GatewaySetRequest
   */
  public static final String GatewaySetRequest = "GatewaySetRequest";

  /**
   * the HEARTBEATPORT_KEY
   */
  public static final String HEARTBEATPORT_KEY = "HeartbeatPort";

  /**
   * the HEARTBEATTIME_KEY
   */
  public static final String HEARTBEATTIME_KEY = "HeartbeatTime";

  /**
   * the HeartbeatPort
   */
  public static final String HeartbeatPort = "HeartbeatPort";

  /**
   * the HeartbeatPortGetRequest
   */
  public static final String HeartbeatPortGetRequest = "HeartbeatPortGetRequest";

  /**
   * the HeartbeatPortReport
   */
  public static final String HeartbeatPortReport = "HeartbeatPortReport";

  /**
   * the HeartbeatPortSetRequest
   */
  public static final String HeartbeatPortSetRequest = "HeartbeatPortSetRequest";

  /**
   * the HeartbeatTime
   */
  public static final String HeartbeatTime = "HeartbeatTime";

  /**
   * the HeartbeatTimeGetRequest
   */
  public static final String HeartbeatTimeGetRequest = "HeartbeatTimeGetRequest";

  /**
   * the HeartbeatTimeReport
   */
  public static final String HeartbeatTimeReport = "HeartbeatTimeReport";

  /**
   * the HeartbeatTimeSetRequest
   */
  public static final String HeartbeatTimeSetRequest = "HeartbeatTimeSetRequest";

  /**
   * the HelpRequest
   */
  public static final String HelpRequest = "HelpRequest";

  /**
   * the INITEXTERNALOUTPUT_KEY
   */
  public static final String INITEXTERNALOUTPUT_KEY = "InitExternalOutput";

  /**
   * the INVERTEXTERNALINPUT_KEY
   */
  public static final String INVERTEXTERNALINPUT_KEY = "InvertExternalInput";

  /**
   * the INVERTEXTERNALOUTPUT_KEY
   */
  public static final String INVERTEXTERNALOUTPUT_KEY = "InvertExternalOutput";

  /**
   * the IPADDRESS_KEY
   */
  public static final String IPADDRESS_KEY = "IPAddress";

  /**
   * the IPAddress
   */
  public static final String IPAddress = "IPAddress";

  /**
   * the IPAddressGetRequest
   */
  public static final String IPAddressGetRequest = "IPAddressGetRequest";

  /**
   * the IPAddressReport
   */
  public static final String IPAddressReport = "IPAddressReport";

  /**
   * the IPAddressSetRequest
   */
  public static final String IPAddressSetRequest = "IPAddressSetRequest";

  /**
   * the InfoRequest
   */
  public static final String InfoRequest = "InfoRequest";

  /**
   * the InitExternalOutput
   */
  public static final String InitExternalOutput = "InitExternalOutput";

  /**
   * the InitExternalOutputGetRequest
   */
  public static final String InitExternalOutputGetRequest = "InitExternalOutputGetRequest";

  /**
   * the InitExternalOutputReport
   */
  public static final String InitExternalOutputReport = "InitExternalOutputReport";

  /**
   * the InitExternalOutputSetRequest
   */
  public static final String InitExternalOutputSetRequest = "InitExternalOutputSetRequest";

  /**
   * the InvertExternalInput
   */
  public static final String InvertExternalInput = "InvertExternalInput";

  /**
   * the InvertExternalInputGetRequest
   */
  public static final String InvertExternalInputGetRequest = "InvertExternalInputGetRequest";

  /**
   * the InvertExternalInputReport
   */
  public static final String InvertExternalInputReport = "InvertExternalInputReport";

  /**
   * the InvertExternalInputSetRequest
   */
  public static final String InvertExternalInputSetRequest = "InvertExternalInputSetRequest";

  /**
   * the InvertExternalOutput
   */
  public static final String InvertExternalOutput = "InvertExternalOutput";

  /**
   * the InvertExternalOutputGetRequest
   */
  public static final String InvertExternalOutputGetRequest = "InvertExternalOutputGetRequest";

  /**
   * the InvertExternalOutputReport
   */
  public static final String InvertExternalOutputReport = "InvertExternalOutputReport";

  /**
   * the InvertExternalOutputSetRequest
   */
  public static final String InvertExternalOutputSetRequest = "InvertExternalOutputSetRequest";

  /**
   * the KillTag
   */
  public static final String KillTag = "KillTag";

  /**
   * the KillTagReport
   */
  public static final String KillTagReport = "KillTagReport";

  /**
   * the KillTagRequest
   */
  public static final String KillTagRequest = "KillTagRequest";

  /**
   * the LockTag
   */
  public static final String LockTag = "LockTag";

  /**
   * the LockTagReport
   */
  public static final String LockTagReport = "LockTagReport";

  /**
   * the LockTagRequest
   */
  public static final String LockTagRequest = "LockTagRequest";

  /**
   * the MACAddress
   */
  public static final String MACAddress = "MACAddress";

  /**
   * the MACAddressGetRequest
   */
  public static final String MACAddressGetRequest = "MACAddressGetRequest";

  /**
   * the MACAddressReport
   */
  public static final String MACAddressReport = "MACAddressReport";

  /**
   * the MAILFROM_KEY
   */
  public static final String MAILFROM_KEY = "MailFrom";

  /**
   * the MAILSERVER_KEY
   */
  public static final String MAILSERVER_KEY = "MailServer";

  /**
   * the MANAGED_SERVICE_NAME
   */
  public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.device.managed.RfidAlienAlrDeviceManaged";

  /**
   * the MASK_KEY
   */
  public static final String MASK_KEY = "Mask";

  /**
   * the MailFrom
   */
  public static final String MailFrom = "MailFrom";

  /**
   * the MailFromGetRequest
   */
  public static final String MailFromGetRequest = "MailFromGetRequest";

  /**
   * the MailFromReport
   */
  public static final String MailFromReport = "MailFromReport";

  /**
   * the MailFromSetRequest
   */
  public static final String MailFromSetRequest = "MailFromSetRequest";

  /**
   * the MailServer
   */
  public static final String MailServer = "MailServer";

  /**
   * the MailServerGetRequest
   */
  public static final String MailServerGetRequest = "MailServerGetRequest";

  /**
   * the MailServerReport
   */
  public static final String MailServerReport = "MailServerReport";

  /**
   * the MailServerSetRequest
   */
  public static final String MailServerSetRequest = "MailServerSetRequest";

  /**
   * the Mask
   */
  public static final String Mask = "Mask";

  /**
   * the MaskGetRequest
   */
  public static final String MaskGetRequest = "MaskGetRequest";

  /**
   * the MaskReport
   */
  public static final String MaskReport = "MaskReport";

  /**
   * the MaskSetRequest
   */
  public static final String MaskSetRequest = "MaskSetRequest";

  /**
   * the MaxAntenna
   */
  public static final String MaxAntenna = "MaxAntenna";

  /**
   * the MaxAntennaGetRequest
   */
  public static final String MaxAntennaGetRequest = "MaxAntennaGetRequest";

  /**
   * the MaxAntennaReport
   */
  public static final String MaxAntennaReport = "MaxAntennaReport";

  /**
   * the NETMASK_KEY
   */
  public static final String NETMASK_KEY = "Netmask";

  /**
   * the NETWORKTIMEOUT_KEY
   */
  public static final String NETWORKTIMEOUT_KEY = "NetworkTimeout";

  /**
   * the NETWORKUPGRADE_KEY
   */
  public static final String NETWORKUPGRADE_KEY = "NetworkUpgrade";

  /**
   * the NOTAGS
   */
  public static final String NOTAGS = "NOTAGS";

  /**
   * the NOTIFYKEEPALIVETIME_KEY
   */
  public static final String NOTIFYKEEPALIVETIME_KEY = "NotifyKeepAliveTime";

  /**
   * the NOTIFYRETRYCOUNT_KEY
   */
  public static final String NOTIFYRETRYCOUNT_KEY = "NotifyRetryCount";

  /**
   * the NOTIFYRETRYPAUSE_KEY
   */
  public static final String NOTIFYRETRYPAUSE_KEY = "NotifyRetryPause";

  /**
   * the NOTIFYTIME_KEY
   */
  public static final String NOTIFYTIME_KEY = "NotifyTime";

  /**
   * the NOTIFYTRIGGER_KEY
   */
  public static final String NOTIFYTRIGGER_KEY = "NotifyTrigger";

  /**
   * the Netmask
   */
  public static final String Netmask = "Netmask";

  /**
   * the NetmaskGetRequest
   */
  public static final String NetmaskGetRequest = "NetmaskGetRequest";

  /**
   * the NetmaskReport
   */
  public static final String NetmaskReport = "NetmaskReport";

  /**
   * the NetmaskSetRequest
   */
  public static final String NetmaskSetRequest = "NetmaskSetRequest";

  /**
   * the NetworkTimeout
   */
  public static final String NetworkTimeout = "NetworkTimeout";

  /**
   * the NetworkTimeoutGetRequest
   */
  public static final String NetworkTimeoutGetRequest = "NetworkTimeoutGetRequest";

  /**
   * the NetworkTimeoutReport
   */
  public static final String NetworkTimeoutReport = "NetworkTimeoutReport";

  /**
   * the NetworkTimeoutSetRequest
   */
  public static final String NetworkTimeoutSetRequest = "NetworkTimeoutSetRequest";

  /**
   * the NetworkUpgrade
   */
  public static final String NetworkUpgrade = "NetworkUpgrade";

  /**
   * the NetworkUpgradeGetRequest
   */
  public static final String NetworkUpgradeGetRequest = "NetworkUpgradeGetRequest";

  /**
   * the NetworkUpgradeReport
   */
  public static final String NetworkUpgradeReport = "NetworkUpgradeReport";

  /**
   * the NetworkUpgradeSetRequest
   */
  public static final String NetworkUpgradeSetRequest = "NetworkUpgradeSetRequest";

  /**
   * the NotifyAddress
   */
  public static final String NotifyAddress = "NotifyAddress";

  /**
   * the NotifyAddressGetRequest
   */
  public static final String NotifyAddressGetRequest = "NotifyAddressGetRequest";

  /**
   * the NotifyAddressReport
   */
  public static final String NotifyAddressReport = "NotifyAddressReport";

  /**
   * the NotifyAddressSetRequest
   */
  public static final String NotifyAddressSetRequest = "NotifyAddressSetRequest";

  /**
   * the NotifyFormat
   */
  public static final String NotifyFormat = "NotifyFormat";

  /**
   * the NotifyFormatGetRequest
   */
  public static final String NotifyFormatGetRequest = "NotifyFormatGetRequest";

  /**
   * the NotifyFormatReport
   */
  public static final String NotifyFormatReport = "NotifyFormatReport";

  /**
   * the NotifyFormatSetRequest
   */
  public static final String NotifyFormatSetRequest = "NotifyFormatSetRequest";

  /**
   * the NotifyKeepAliveTime
   */
  public static final String NotifyKeepAliveTime = "NotifyKeepAliveTime";

  /**
   * the NotifyKeepAliveTimeGetRequest
   */
  public static final String NotifyKeepAliveTimeGetRequest = "NotifyKeepAliveTimeGetRequest";

  /**
   * the NotifyKeepAliveTimeReport
   */
  public static final String NotifyKeepAliveTimeReport = "NotifyKeepAliveTimeReport";

  /**
   * the NotifyKeepAliveTimeSetRequest
   */
  public static final String NotifyKeepAliveTimeSetRequest = "NotifyKeepAliveTimeSetRequest";

  /**
   * the NotifyMode
   */
  public static final String NotifyMode = "NotifyMode";

  /**
   * the NotifyModeGetRequest
   */
  public static final String NotifyModeGetRequest = "NotifyModeGetRequest";

  /**
   * the NotifyModeReport
   */
  public static final String NotifyModeReport = "NotifyModeReport";

  /**
   * the NotifyModeSetRequest
   */
  public static final String NotifyModeSetRequest = "NotifyModeSetRequest";

  /**
   * the NotifyNowRequest
   */
  public static final String NotifyNowRequest = "NotifyNowRequest";

  /**
   * the NotifyRetryCount
   */
  public static final String NotifyRetryCount = "NotifyRetryCount";

  /**
   * the NotifyRetryCountGetRequest
   */
  public static final String NotifyRetryCountGetRequest = "NotifyRetryCountGetRequest";

  /**
   * the NotifyRetryCountReport
   */
  public static final String NotifyRetryCountReport = "NotifyRetryCountReport";

  /**
   * the NotifyRetryCountSetRequest
   */
  public static final String NotifyRetryCountSetRequest = "NotifyRetryCountSetRequest";

  /**
   * the NotifyRetryPause
   */
  public static final String NotifyRetryPause = "NotifyRetryPause";

  /**
   * the NotifyRetryPauseGetRequest
   */
  public static final String NotifyRetryPauseGetRequest = "NotifyRetryPauseGetRequest";

  /**
   * the NotifyRetryPauseReport
   */
  public static final String NotifyRetryPauseReport = "NotifyRetryPauseReport";

  /**
   * the NotifyRetryPauseSetRequest
   */
  public static final String NotifyRetryPauseSetRequest = "NotifyRetryPauseSetRequest";

  /**
   * the NotifyTime
   */
  public static final String NotifyTime = "NotifyTime";

  /**
   * the NotifyTimeGetRequest
   */
  public static final String NotifyTimeGetRequest = "NotifyTimeGetRequest";

  /**
   * the NotifyTimeReport
   */
  public static final String NotifyTimeReport = "NotifyTimeReport";

  /**
   * the NotifyTimeSetRequest
   */
  public static final String NotifyTimeSetRequest = "NotifyTimeSetRequest";

  /**
   * the NotifyTrigger
   */
  public static final String NotifyTrigger = "NotifyTrigger";

  /**
   * the NotifyTriggerGetRequest
   */
  public static final String NotifyTriggerGetRequest = "NotifyTriggerGetRequest";

  /**
   * the NotifyTriggerReport
   */
  public static final String NotifyTriggerReport = "NotifyTriggerReport";

  /**
   * the NotifyTriggerSetRequest
   */
  public static final String NotifyTriggerSetRequest = "NotifyTriggerSetRequest";

  /**
   * the OK
   */
  public static final String OK = "OK";

  /**
   * the PERSISTTIME_KEY
   */
  public static final String PERSISTTIME_KEY = "PersistTime";

  /**
   * the PROGANTENNA_KEY
   */
  public static final String PROGANTENNA_KEY = "ProgAntenna";

  /**
   * the PROGATTEMPTS_KEY
   */
  public static final String PROGATTEMPTS_KEY = "ProgAttempts";

  /**
   * the PROGERASEATTEMPTS_KEY
   */
  public static final String PROGERASEATTEMPTS_KEY = "ProgEraseAttempts";

  /**
   * the PROGINCREMENTONFAIL_KEY
   */
  public static final String PROGINCREMENTONFAIL_KEY = "ProgIncrementOnFail";

  /**
   * the PROGPASSCODE_KEY
   */
  public static final String PROGPASSCODE_KEY = "ProgPassCode";

  /**
   * the PROGRAMID_KEY
   */
  public static final String PROGRAMID_KEY = "ProgramID";

  /**
   * the PROGREADATTEMPTS_KEY
   */
  public static final String PROGREADATTEMPTS_KEY = "ProgReadAttempts";

  /**
   * the PROGSUCCESSFORMAT_KEY
   */
  public static final String PROGSUCCESSFORMAT_KEY = "ProgSuccessFormat";

  /**
   * the Password
   */
  public static final String Password = "Password";

  /**
   * the PasswordGetRequest
   */
  public static final String PasswordGetRequest = "PasswordGetRequest";

  /**
   * the PasswordReport
   */
  public static final String PasswordReport = "PasswordReport";

  /**
   * the PasswordSetRequest
   */
  public static final String PasswordSetRequest = "PasswordSetRequest";

  /**
   * the PersistTime
   */
  public static final String PersistTime = "PersistTime";

  /**
   * the PersistTimeGetRequest
   */
  public static final String PersistTimeGetRequest = "PersistTimeGetRequest";

  /**
   * the PersistTimeReport
   */
  public static final String PersistTimeReport = "PersistTimeReport";

  /**
   * the PersistTimeSetRequest
   */
  public static final String PersistTimeSetRequest = "PersistTimeSetRequest";

  /**
   * the ProgAntenna
   */
  public static final String ProgAntenna = "ProgAntenna";

  /**
   * the ProgAntennaGetRequest
   */
  public static final String ProgAntennaGetRequest = "ProgAntennaGetRequest";

  /**
   * the ProgAntennaReport
   */
  public static final String ProgAntennaReport = "ProgAntennaReport";

  /**
   * the ProgAntennaSetRequest
   */
  public static final String ProgAntennaSetRequest = "ProgAntennaSetRequest";

  /**
   * the ProgAttempts
   */
  public static final String ProgAttempts = "ProgAttempts";

  /**
   * the ProgAttemptsGetRequest
   */
  public static final String ProgAttemptsGetRequest = "ProgAttemptsGetRequest";

  /**
   * the ProgAttemptsReport
   */
  public static final String ProgAttemptsReport = "ProgAttemptsReport";

  /**
   * the ProgAttemptsSetRequest
   */
  public static final String ProgAttemptsSetRequest = "ProgAttemptsSetRequest";

  /**
   * the ProgEraseAttempts
   */
  public static final String ProgEraseAttempts = "ProgEraseAttempts";

  /**
   * the ProgEraseAttemptsGetRequest
   */
  public static final String ProgEraseAttemptsGetRequest = "ProgEraseAttemptsGetRequest";

  /**
   * the ProgEraseAttemptsReport
   */
  public static final String ProgEraseAttemptsReport = "ProgEraseAttemptsReport";

  /**
   * the ProgEraseAttemptsSetRequest
   */
  public static final String ProgEraseAttemptsSetRequest = "ProgEraseAttemptsSetRequest";

  /**
   * the ProgIncrementOnFail
   */
  public static final String ProgIncrementOnFail = "ProgIncrementOnFail";

  /**
   * the ProgIncrementOnFailGetRequest
   */
  public static final String ProgIncrementOnFailGetRequest = "ProgIncrementOnFailGetRequest";

  /**
   * the ProgIncrementOnFailReport
   */
  public static final String ProgIncrementOnFailReport = "ProgIncrementOnFailReport";

  /**
   * the ProgIncrementOnFailSetRequest
   */
  public static final String ProgIncrementOnFailSetRequest = "ProgIncrementOnFailSetRequest";

  /**
   * the ProgPassCode
   */
  public static final String ProgPassCode = "ProgPassCode";

  /**
   * the ProgPassCodeGetRequest
   */
  public static final String ProgPassCodeGetRequest = "ProgPassCodeGetRequest";

  /**
   * the ProgPassCodeReport
   */
  public static final String ProgPassCodeReport = "ProgPassCodeReport";

  /**
   * the ProgPassCodeSetRequest
   */
  public static final String ProgPassCodeSetRequest = "ProgPassCodeSetRequest";

  /**
   * the ProgReadAttempts
   */
  public static final String ProgReadAttempts = "ProgReadAttempts";

  /**
   * the ProgReadAttemptsGetRequest
   */
  public static final String ProgReadAttemptsGetRequest = "ProgReadAttemptsGetRequest";

  /**
   * the ProgReadAttemptsReport
   */
  public static final String ProgReadAttemptsReport = "ProgReadAttemptsReport";

  /**
   * the ProgReadAttemptsSetRequest
   */
  public static final String ProgReadAttemptsSetRequest = "ProgReadAttemptsSetRequest";

  /**
   * the ProgSuccessFormat
   */
  public static final String ProgSuccessFormat = "ProgSuccessFormat";

  /**
   * the ProgSuccessFormatGetRequest
   */
  public static final String ProgSuccessFormatGetRequest = "ProgSuccessFormatGetRequest";

  /**
   * the ProgSuccessFormatReport
   */
  public static final String ProgSuccessFormatReport = "ProgSuccessFormatReport";

  /**
   * the ProgSuccessFormatSetRequest
   */
  public static final String ProgSuccessFormatSetRequest = "ProgSuccessFormatSetRequest";

  /**
   * the ProgramID
   */
  public static final String ProgramID = "ProgramID";

  /**
   * the ProgramIDGetRequest
   */
  public static final String ProgramIDGetRequest = "ProgramIDGetRequest";

  /**
   * the ProgramIDReport
   */
  public static final String ProgramIDReport = "ProgramIDReport";

  /**
   * the ProgramIDSetRequest
   */
  public static final String ProgramIDSetRequest = "ProgramIDSetRequest";

  /**
   * the ProgramTag
   */
  public static final String ProgramTag = "ProgramTag";

  /**
   * the ProgramTagReport
   */
  public static final String ProgramTagReport = "ProgramTagReport";

  /**
   * the ProgramTagRequest
   */
  public static final String ProgramTagRequest = "ProgramTagRequest";

  /**
   * the QuitRequest
   */
  public static final String QuitRequest = "QuitRequest";

  /**
   * the READERNAME_KEY
   */
  public static final String READERNAME_KEY = "ReaderName";

  /**
   * the READERNUMBER_KEY
   */
  public static final String READERNUMBER_KEY = "ReaderNumber";

  /**
   * the RFATTENUATION_KEY
   */
  public static final String RFATTENUATION_KEY = "RFAttenuation";

  /**
   * the RFAttenuation
   */
  public static final String RFAttenuation = "RFAttenuation";

  /**
   * the RFAttenuationGetRequest
   */
  public static final String RFAttenuationGetRequest = "RFAttenuationGetRequest";

  /**
   * the RFAttenuationReport
   */
  public static final String RFAttenuationReport = "RFAttenuationReport";

  /**
   * the RFAttenuationSetRequest
   */
  public static final String RFAttenuationSetRequest = "RFAttenuationSetRequest";

  /**
   * the ReaderName
   */
  public static final String ReaderName = "ReaderName";

  /**
   * the ReaderNameGetRequest
   */
  public static final String ReaderNameGetRequest = "ReaderNameGetRequest";

  /**
   * the ReaderNameReport
   */
  public static final String ReaderNameReport = "ReaderNameReport";

  /**
   * the ReaderNameSetRequest
   */
  public static final String ReaderNameSetRequest = "ReaderNameSetRequest";

  /**
   * the ReaderNumber
   */
  public static final String ReaderNumber = "ReaderNumber";

  /**
   * the ReaderNumberGetRequest
   */
  public static final String ReaderNumberGetRequest = "ReaderNumberGetRequest";

  /**
   * the ReaderNumberReport
   */
  public static final String ReaderNumberReport = "ReaderNumberReport";

  /**
   * the ReaderNumberSetRequest
   */
  public static final String ReaderNumberSetRequest = "ReaderNumberSetRequest";

  /**
   * the ReaderType
   */
  public static final String ReaderType = "ReaderType";

  /**
   * the ReaderTypeGetRequest
   */
  public static final String ReaderTypeGetRequest = "ReaderTypeGetRequest";

  /**
   * the ReaderTypeReport
   */
  public static final String ReaderTypeReport = "ReaderTypeReport";

  /**
   * the ReaderVersion
   */
  public static final String ReaderVersion = "ReaderVersion";

  /**
   * the ReaderVersionGetRequest
   */
  public static final String ReaderVersionGetRequest = "ReaderVersionGetRequest";

  /**
   * the ReaderVersionReport
   */
  public static final String ReaderVersionReport = "ReaderVersionReport";

  /**
   * the RebootRequest
   */
  public static final String RebootRequest = "RebootRequest";

  /**
   * the RepeatRequest
   */
  public static final String RepeatRequest = "RepeatRequest";

  /**
   * the RfidAlienAlrDevice
   */
  public static final String RfidAlienAlrDevice = "RfidAlienAlrDevice";

  /**
   * the SERVICE_NAME
   */
  public static final String SERVICE_NAME = "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService";

  /**
   * the SaveRequest
   */
  public static final String SaveRequest = "SaveRequest";

  /**
   * the SleepRequest
   */
  public static final String SleepRequest = "SleepRequest";

  /**
   * the TAGLISTANTENNACOMBINE_KEY
   */
  public static final String TAGLISTANTENNACOMBINE_KEY = "TagListAntennaCombine";

  /**
   * the TAGTYPE_KEY
   */
  public static final String TAGTYPE_KEY = "TagType";

  /**
   * the TIMESERVER_KEY
   */
  public static final String TIMESERVER_KEY = "TimeServer";

  /**
   * the TIMEZONE_KEY
   */
  public static final String TIMEZONE_KEY = "TimeZone";

  /**
   * the TIME_KEY
   */
  public static final String TIME_KEY = "Time";

  /**
   * the TagList
   */
  public static final String TagList = "TagList";

  /**
   * the TagListAntennaCombine
   */
  public static final String TagListAntennaCombine = "TagListAntennaCombine";

  /**
   * the TagListAntennaCombineGetRequest
   */
  public static final String TagListAntennaCombineGetRequest = "TagListAntennaCombineGetRequest";

  /**
   * the TagListAntennaCombineReport
   */
  public static final String TagListAntennaCombineReport = "TagListAntennaCombineReport";

  /**
   * the TagListAntennaCombineSetRequest
   */
  public static final String TagListAntennaCombineSetRequest = "TagListAntennaCombineSetRequest";

  /**
   * the TagListCustomFormat
   */
  public static final String TagListCustomFormat = "TagListCustomFormat";

  /**
   * the TagListCustomFormatGetRequest
   */
  public static final String TagListCustomFormatGetRequest = "TagListCustomFormatGetRequest";

  /**
   * the TagListCustomFormatReport
   */
  public static final String TagListCustomFormatReport = "TagListCustomFormatReport";

  /**
   * the TagListCustomFormatSetRequest
   */
  public static final String TagListCustomFormatSetRequest = "TagListCustomFormatSetRequest";

  /**
   * the TagListFormat
   */
  public static final String TagListFormat = "TagListFormat";

  /**
   * the TagListFormatGetRequest
   */
  public static final String TagListFormatGetRequest = "TagListFormatGetRequest";

  /**
   * the TagListFormatReport
   */
  public static final String TagListFormatReport = "TagListFormatReport";

  /**
   * the TagListFormatSetRequest
   */
  public static final String TagListFormatSetRequest = "TagListFormatSetRequest";

  /**
   * the TagListGetRequest
   */
  public static final String TagListGetRequest = "TagListGetRequest";

  /**
   * the TagListReport
   */
  public static final String TagListReport = "TagListReport";

  /**
   * the TagMapAntenna0Raw
   */
  public static final String TagMapAntenna0Raw = "TagMapAntenna0Raw";

  /**
   * the TagMapAntenna0RawReport
   */
  public static final String TagMapAntenna0RawReport = "TagMapAntenna0RawReport";

  /**
   * the TagMapAntenna1Raw
   */
  public static final String TagMapAntenna1Raw = "TagMapAntenna1Raw";

  /**
   * the TagMapAntenna1RawReport
   */
  public static final String TagMapAntenna1RawReport = "TagMapAntenna1RawReport";

  /**
   * the TagMapAntenna2Raw
   */
  public static final String TagMapAntenna2Raw = "TagMapAntenna2Raw";

  /**
   * the TagMapAntenna2RawReport
   */
  public static final String TagMapAntenna2RawReport = "TagMapAntenna2RawReport";

  /**
   * the TagMapAntenna3Raw
   */
  public static final String TagMapAntenna3Raw = "TagMapAntenna3Raw";

  /**
   * the TagMapAntenna3RawReport
   */
  public static final String TagMapAntenna3RawReport = "TagMapAntenna3RawReport";

  /**
   * the TagMapRaw
   */
  public static final String TagMapRaw = "TagMapRaw";

  /**
   * the TagMapRawReport
   */
  public static final String TagMapRawReport = "TagMapRawReport";

  /**
   * the TagReadAntenna0Request
   */
  public static final String TagReadAntenna0Request = "TagReadAntenna0Request";

  /**
   * the TagReadAntenna1Request
   */
  public static final String TagReadAntenna1Request = "TagReadAntenna1Request";

  /**
   * the TagReadAntenna2Request
   */
  public static final String TagReadAntenna2Request = "TagReadAntenna2Request";

  /**
   * the TagReadAntenna3Request
   */
  public static final String TagReadAntenna3Request = "TagReadAntenna3Request";

  /**
   * the TagType
   */
  public static final String TagType = "TagType";

  /**
   * the TagTypeGetRequest
   */
  public static final String TagTypeGetRequest = "TagTypeGetRequest";

  /**
   * the TagTypeReport
   */
  public static final String TagTypeReport = "TagTypeReport";

  /**
   * the TagTypeSetRequest
   */
  public static final String TagTypeSetRequest = "TagTypeSetRequest";

  /**
   * the Time
   */
  public static final String Time = "Time";

  /**
   * the TimeGetRequest
   */
  public static final String TimeGetRequest = "TimeGetRequest";

  /**
   * the TimeReport
   */
  public static final String TimeReport = "TimeReport";

  /**
   * the TimeServer
   */
  public static final String TimeServer = "TimeServer";

  /**
   * the TimeServerGetRequest
   */
  public static final String TimeServerGetRequest = "TimeServerGetRequest";

  /**
   * the TimeServerReport
   */
  public static final String TimeServerReport = "TimeServerReport";

  /**
   * the TimeServerSetRequest
   */
  public static final String TimeServerSetRequest = "TimeServerSetRequest";

  /**
   * the TimeSetRequest
   */
  public static final String TimeSetRequest = "TimeSetRequest";

  /**
   * the TimeZone
   */
  public static final String TimeZone = "TimeZone";

  /**
   * the TimeZoneGetRequest
   */
  public static final String TimeZoneGetRequest = "TimeZoneGetRequest";

  /**
   * the TimeZoneReport
   */
  public static final String TimeZoneReport = "TimeZoneReport";

  /**
   * the TimeZoneSetRequest
   */
  public static final String TimeZoneSetRequest = "TimeZoneSetRequest";

  /**
   * the UPGRADEIPADDRESS_KEY
   */
  public static final String UPGRADEIPADDRESS_KEY = "UpgradeIPAddress";

  /**
   * the UPGRADEPORT_KEY
   */
  public static final String UPGRADEPORT_KEY = "UpgradePort";

  /**
   * the UpgradeIPAddress
   */
  public static final String UpgradeIPAddress = "UpgradeIPAddress";

  /**
   * the UpgradeIPAddressGetRequest
   */
  public static final String UpgradeIPAddressGetRequest = "UpgradeIPAddressGetRequest";

  /**
   * the UpgradeIPAddressReport
   */
  public static final String UpgradeIPAddressReport = "UpgradeIPAddressReport";

  /**
   * the UpgradeIPAddressSetRequest
   */
  public static final String UpgradeIPAddressSetRequest = "UpgradeIPAddressSetRequest";

  /**
   * the UpgradePort
   */
  public static final String UpgradePort = "UpgradePort";

  /**
   * the UpgradePortGetRequest
   */
  public static final String UpgradePortGetRequest = "UpgradePortGetRequest";

  /**
   * the UpgradePortReport
   */
  public static final String UpgradePortReport = "UpgradePortReport";

  /**
   * the UpgradePortSetRequest
   */
  public static final String UpgradePortSetRequest = "UpgradePortSetRequest";

  /**
   * the Uptime
   */
  public static final String Uptime = "Uptime";

  /**
   * the UptimeGetRequest
   */
  public static final String UptimeGetRequest = "UptimeGetRequest";

  /**
   * the UptimeReport
   */
  public static final String UptimeReport = "UptimeReport";

  /**
   * the Username
   */
  public static final String Username = "Username";

  /**
   * the UsernameGetRequest
   */
  public static final String UsernameGetRequest = "UsernameGetRequest";

  /**
   * the UsernameReport
   */
  public static final String UsernameReport = "UsernameReport";

  /**
   * the UsernameSetRequest
   */
  public static final String UsernameSetRequest = "UsernameSetRequest";

  /**
   * the VerifyTag
   */
  public static final String VerifyTag = "VerifyTag";

  /**
   * the VerifyTagGetRequest
   */
  public static final String VerifyTagGetRequest = "VerifyTagGetRequest";

  /**
   * the VerifyTagReport
   */
  public static final String VerifyTagReport = "VerifyTagReport";

  /**
   * the WakeRequest
   */
  public static final String WakeRequest = "WakeRequest";

  /**
   * the start
   */
  public static final String start = "start";

  /**
   * the DEFAULT_ACQC0COUNT
   */
  String DEFAULT_ACQC0COUNT = "";

  /**
   * the DEFAULT_ACQC0CYCLES
   */
  String DEFAULT_ACQC0CYCLES = "";

  /**
   * the DEFAULT_ACQC1COUNT
   */
  String DEFAULT_ACQC1COUNT = "";

  /**
   * the DEFAULT_ACQC1CYCLES
   */
  String DEFAULT_ACQC1CYCLES = "";

  /**
   * the DEFAULT_ACQC1ENTERWAKECOUNT
   */
  String DEFAULT_ACQC1ENTERWAKECOUNT = "";

  /**
   * the DEFAULT_ACQC1EXITWAKECOUNT
   */
  String DEFAULT_ACQC1EXITWAKECOUNT = "";

  /**
   * the DEFAULT_ACQC1SLEEPCOUNT
   */
  String DEFAULT_ACQC1SLEEPCOUNT = "";

  /**
   * the DEFAULT_ACQCOUNT
   */
  String DEFAULT_ACQCOUNT = "";

  /**
   * the DEFAULT_ACQCYCLES
   */
  String DEFAULT_ACQCYCLES = "";

  /**
   * the DEFAULT_ACQENTERWAKECOUNT
   */
  String DEFAULT_ACQENTERWAKECOUNT = "";

  /**
   * the DEFAULT_ACQEXITWAKECOUNT
   */
  String DEFAULT_ACQEXITWAKECOUNT = "";

  /**
   * the DEFAULT_ACQG2COUNT
   */
  String DEFAULT_ACQG2COUNT = "";

  /**
   * the DEFAULT_ACQG2CYCLES
   */
  String DEFAULT_ACQG2CYCLES = "";

  /**
   * the DEFAULT_ACQG2Q
   */
  String DEFAULT_ACQG2Q = "";

  /**
   * the DEFAULT_ACQSLEEPCOUNT
   */
  String DEFAULT_ACQSLEEPCOUNT = "";

  /**
   * the DEFAULT_ACQUIREMODE
   */
  String DEFAULT_ACQUIREMODE = "";

  /**
   * the DEFAULT_ANTENNASEQUENCE
   */
  String DEFAULT_ANTENNASEQUENCE = "";

  /**
   * the DEFAULT_AUTOACTION
   */
  String DEFAULT_AUTOACTION = "";

  /**
   * the DEFAULT_AUTOFALSEOUTPUT
   */
  String DEFAULT_AUTOFALSEOUTPUT = "";

  /**
   * the DEFAULT_AUTOFALSEPAUSE
   */
  String DEFAULT_AUTOFALSEPAUSE = "";

  /**
   * the DEFAULT_AUTOMODE
   */
  String DEFAULT_AUTOMODE = "";

  /**
   * the DEFAULT_AUTOMODESTATUS
   */
  String DEFAULT_AUTOMODESTATUS = "";

  /**
   * the DEFAULT_AUTOSTARTTRIGGER
   */
  String DEFAULT_AUTOSTARTTRIGGER = "";

  /**
   * the DEFAULT_AUTOSTOPTIMER
   */
  String DEFAULT_AUTOSTOPTIMER = "";

  /**
   * the DEFAULT_AUTOSTOPTRIGGER
   */
  String DEFAULT_AUTOSTOPTRIGGER = "";

  /**
   * the DEFAULT_AUTOTRUEOUTPUT
   */
  String DEFAULT_AUTOTRUEOUTPUT = "";

  /**
   * the DEFAULT_AUTOTRUEPAUSE
   */
  String DEFAULT_AUTOTRUEPAUSE = "";

  /**
   * the DEFAULT_AUTOWAITOUTPUT
   */
  String DEFAULT_AUTOWAITOUTPUT = "";

  /**
   * the DEFAULT_AUTOWORKOUTPUT
   */
  String DEFAULT_AUTOWORKOUTPUT = "";

  /**
   * the DEFAULT_COMMANDPORT
   */
  String DEFAULT_COMMANDPORT = "";

  /**
   * the DEFAULT_DHCP
   */
  String DEFAULT_DHCP = "";

  /**
   * the DEFAULT_DNS
   */
  String DEFAULT_DNS = "";

  /**
   * the DEFAULT_FUNCTION
   */
  String DEFAULT_FUNCTION = "";

  /**
   * the DEFAULT_GATEWAY
   */
  String DEFAULT_GATEWAY = "";

  /**
   * the DEFAULT_HEARTBEATPORT
   */
  String DEFAULT_HEARTBEATPORT = "";

  /**
   * the DEFAULT_HEARTBEATTIME
   */
  String DEFAULT_HEARTBEATTIME = "";

  /**
   * the DEFAULT_INITEXTERNALOUTPUT
   */
  String DEFAULT_INITEXTERNALOUTPUT = "";

  /**
   * the DEFAULT_INVERTEXTERNALINPUT
   */
  String DEFAULT_INVERTEXTERNALINPUT = "";

  /**
   * the DEFAULT_INVERTEXTERNALOUTPUT
   */
  String DEFAULT_INVERTEXTERNALOUTPUT = "";

  /**
   * the DEFAULT_IPADDRESS
   */
  String DEFAULT_IPADDRESS = "";

  /**
   * the DEFAULT_MAILFROM
   */
  String DEFAULT_MAILFROM = "";

  /**
   * the DEFAULT_MAILSERVER
   */
  String DEFAULT_MAILSERVER = "";

  /**
   * the DEFAULT_MASK
   */
  String DEFAULT_MASK = "";

  /**
   * the DEFAULT_NETMASK
   */
  String DEFAULT_NETMASK = "";

  /**
   * the DEFAULT_NETWORKTIMEOUT
   */
  String DEFAULT_NETWORKTIMEOUT = "";

  /**
   * the DEFAULT_NETWORKUPGRADE
   */
  String DEFAULT_NETWORKUPGRADE = "";

  /**
   * the DEFAULT_NOTIFYKEEPALIVETIME
   */
  String DEFAULT_NOTIFYKEEPALIVETIME = "";

  /**
   * the DEFAULT_NOTIFYRETRYCOUNT
   */
  String DEFAULT_NOTIFYRETRYCOUNT = "";

  /**
   * the DEFAULT_NOTIFYRETRYPAUSE
   */
  String DEFAULT_NOTIFYRETRYPAUSE = "";

  /**
   * the DEFAULT_NOTIFYTIME
   */
  String DEFAULT_NOTIFYTIME = "";

  /**
   * the DEFAULT_NOTIFYTRIGGER
   */
  String DEFAULT_NOTIFYTRIGGER = "";

  /**
   * the DEFAULT_PERSISTTIME
   */
  String DEFAULT_PERSISTTIME = "";

  /**
   * the DEFAULT_PROGANTENNA
   */
  String DEFAULT_PROGANTENNA = "";

  /**
   * the DEFAULT_PROGATTEMPTS
   */
  String DEFAULT_PROGATTEMPTS = "";

  /**
   * the DEFAULT_PROGERASEATTEMPTS
   */
  String DEFAULT_PROGERASEATTEMPTS = "";

  /**
   * the DEFAULT_PROGINCREMENTONFAIL
   */
  String DEFAULT_PROGINCREMENTONFAIL = "";

  /**
   * the DEFAULT_PROGPASSCODE
   */
  String DEFAULT_PROGPASSCODE = "";

  /**
   * the DEFAULT_PROGRAMID
   */
  String DEFAULT_PROGRAMID = "";

  /**
   * the DEFAULT_PROGREADATTEMPTS
   */
  String DEFAULT_PROGREADATTEMPTS = "";

  /**
   * the DEFAULT_PROGSUCCESSFORMAT
   */
  String DEFAULT_PROGSUCCESSFORMAT = "";

  /**
   * the DEFAULT_READERNAME
   */
  String DEFAULT_READERNAME = "";

  /**
   * the DEFAULT_READERNUMBER
   */
  String DEFAULT_READERNUMBER = "";

  /**
   * the DEFAULT_RFATTENUATION
   */
  String DEFAULT_RFATTENUATION = "";

  /**
   * the DEFAULT_TAGLISTANTENNACOMBINE
   */
  String DEFAULT_TAGLISTANTENNACOMBINE = "";

  /**
   * the DEFAULT_TAGTYPE
   */
  String DEFAULT_TAGTYPE = "";

  /**
   * the DEFAULT_TIME
   */
  String DEFAULT_TIME = "";

  /**
   * the DEFAULT_TIMESERVER
   */
  String DEFAULT_TIMESERVER = "";

  /**
   * the DEFAULT_TIMEZONE
   */
  String DEFAULT_TIMEZONE = "";

  /**
   * the DEFAULT_UPGRADEIPADDRESS
   */
  String DEFAULT_UPGRADEIPADDRESS = "";

  /**
   * the DEFAULT_UPGRADEPORT
   */
  String DEFAULT_UPGRADEPORT = "";
}
