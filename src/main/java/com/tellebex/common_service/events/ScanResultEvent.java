/*
 * Plain event object carrying an integer event code and a scanned result string.
 */
package com.tellebex.common_service.events;

public class ScanResultEvent {

    public ScanResultEvent(int eventCode, String result) {
        this.eventCode = eventCode;
        this.result = result;
    }

    public int eventCode;
    public String result;

}
