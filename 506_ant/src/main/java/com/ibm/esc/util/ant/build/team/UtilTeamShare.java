/*
 * Prints every registered repository provider type id, whether the project is shared and its
 * current provider, then maps the project to the CVS provider id and prints the provider that
 * results. When a provider exists, it configures the project, prints the subscriber's sync info
 * for the project and, when that info exists, the remote variant and its storage, fetched with the
 * task's progress monitor. Any exception from mapping or querying is printed and swallowed.
 */
package com.ibm.esc.util.ant.build.team;

import com.ibm.esc.util.ant.build.BuildProjectSetTask;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IStorage;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.subscribers.Subscriber;
import org.eclipse.team.core.synchronize.SyncInfo;
import org.eclipse.team.core.variants.IResourceVariant;

public class UtilTeamShare
        extends BuildProjectSetTask {

    public void processProject(IProject project) {
        // list the known repository provider types
        java.lang.String[] ids = RepositoryProvider.getAllProviderTypeIds();
        for (int i = 0; i < ids.length; i++) {
            System.out.println(" ids " + ids[i]);
        }
        boolean isShared = RepositoryProvider.isShared(project);
        System.out.println(" project " + project.getName() + " is shared "
                + isShared);
        // Printed before mapping, so the log shows the provider both before and after the change;
        // it is null when no provider is mapped yet.
        RepositoryProvider provider = RepositoryProvider.getProvider(project);
        System.out.println(" repositoryProvider " + provider);
        try {
            // mark the project as shared with cvs
            RepositoryProvider.map(project, "org.eclipse.team.cvs.core.cvsnature"); //$NON-NLS-1$
            // see if it worked
            provider = RepositoryProvider.getProvider(project);
            System.out.println(" repositoryProvider " + provider);
            if (provider != null) {
                // configure the project
                provider.configureProject();
                Subscriber subscriber = provider.getSubscriber();
                System.out.println(" subscriber " + subscriber);
                SyncInfo syncInfo = subscriber.getSyncInfo(project);
                System.out.println(" syncInfo " + syncInfo);

                // The subscriber gives no sync info when it has no state for the project, so the
                // remote lookup is skipped.
                if (syncInfo != null) {
                    IResourceVariant remote = syncInfo.getRemote();
                    System.out.println(" remote " + remote);
                    IStorage storage = remote.getStorage(this
                            .getProgressMonitor());
                    System.out.println(" storage " + storage);
                }

                provider.getFileHistoryProvider();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the mapping succeeded, since the catch above never rethrows.
        super.processProject(project);
    }
}
