package com.melnofen.common.model.general.response;

/**
 * The answer to a request that changes the server's state rather than fetching a list (such as
 * marking articles seen). A screen that gets it keeps what it shows.
 */
public class SecondaryResponse {
}
