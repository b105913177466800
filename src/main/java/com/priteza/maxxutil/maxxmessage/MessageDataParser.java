package com.priteza.maxxutil.maxxmessage;

import android.os.Bundle;

import androidx.annotation.NonNull;

// reads a message Bundle from the effect service; a reply may announce more data to fetch
public class MessageDataParser extends BundleParser {

    public MessageDataParser(@NonNull Bundle bundle) {
        super(bundle);
    }

    /**
     * True when the reply carries a pending-data identifier, which the client sends back to get
     * the rest of the data.
     */
    public boolean hasPendingData() {
        return getPendingDataIdentifier() != ConstantValue.PENDING_DATA_IDENTIFIER_NOT_DEFINED;
    }
}
