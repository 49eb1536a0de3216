/*
 * Enumerates five connection states, from connecting through open and closing to closed or
 * canceled.
 */
package com.elbetra.base.websocket;

public enum ConnectStatus {
    Connecting,
    Open,
    Closing,
    Closed,
    Canceled

}
