/*
 * Runs DNS TXT lookups through dnsjava on one background thread and returns a Future for each
 * request, so callers choose when to block on the answer. Requests run one at a time in submission
 * order. shutdown lets queued lookups finish but refuses new ones.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.galdetia.asc.afghanistan.calendar.App;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.Type;
import org.xbill.DNS.config.AndroidResolverConfigProvider;

public class DNSLookup {
    private ExecutorService executorService;

    public DNSLookup() {
        executorService = Executors.newSingleThreadExecutor();
    }

    public Future<List<String>> dnsLookupTxtRecord(String domain) {
        return executorService.submit(() -> {
            try {
                // Initialize the resolver configuration provider with the application context
                AndroidResolverConfigProvider.setContext(App.context);

                // Perform DNS lookup for TXT records
                Record[] records = new Lookup(domain, Type.TXT).run();
                if (records != null) {
                    List<String> result = new ArrayList<>();
                    for (Record record : records) {
                        if (record instanceof TXTRecord) {
                            TXTRecord txtRecord = (TXTRecord) record;
                            // A TXT record may hold several strings; all of them are flattened, in
                            // record order, into one list.
                            result.addAll(txtRecord.getStrings());
                        }
                    }
                    return result;
                }
                return Collections.emptyList();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure is printed and turned into an empty list, so the Future completes
                // normally and an error looks the same as a name with no TXT records.
                return Collections.emptyList();
            }
        });
    }

    public void shutdown() {
        executorService.shutdown();
    }
}
