/*
 * Bundles several unrelated jobs behind eight untyped fields whose meaning depends on the
 * constructor used. Each method casts the fields to the types it expects, so a method only works
 * on an instance whose fields were set up for it. As a dependency factory, get pulls seven field
 * values into a new scheduler object. With the service bundles of the last constructor,
 * createConversationService and createRealtimeService assemble the REST, realtime and storage
 * parts of a repository. Another layout registers three result launchers on a host activity, whose
 * answers feed the results flow, and resetJobs swaps the two jobs that bound those requests. The
 * keyset path reads a hex-encoded keyset from SharedPreferences, decrypting it with an Android
 * Keystore master key when an alias is set, or generates, stores and returns a new one;
 * getFileInfo is a static helper for content URIs.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;

import zendesk.conversationkit.android.model.RealtimeSettings;
import zendesk.conversationkit.android.model.User;

public final class LorlaVexFactory implements dagger.internal.Factory, listeners.ListenerRegistry {
   /**
    * Every field is typed Object because the constructors put different kinds of values in the
    * same slot; for example aead holds a result launcher, a platform service, a set of callbacks
    * (cast to HashSet in addCallback) or a keystore AEAD, depending on the constructor and on
    * later keyset calls.
    */
   public Object container;
   public Object primaryStore;
   public Object cacheStore; // SharedPreferences storage name
   public Object storageHolder; // Android keystore
   public Object aead;
   public Object keysetHandle;
   public Object handleRef;
   public Object results; // the runtime-permission role's launcher results, (index, value) pairs

   /**
    * Registers three result launchers on the activity, for contract kinds 1, 2 and 3, each with a
    * callback tagged 0, 1 or 2 so their answers can be told apart, and keeps them in aead,
    * keysetHandle and handleRef. The results flow replays nothing to new collectors and buffers 16
    * values; a seventeenth unread value pushes out the oldest instead of suspending the sender.
    */
   public LorlaVexFactory(activity.HostActivity activity) {
      this.container = activity;
      this.results = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
      // These two jobs bound the permission requests; resetJobs cancels and replaces them.
      this.primaryStore = jobs.Jobs.create();
      this.cacheStore = jobs.Jobs.create();
      results.ResultContract firstContract = new results.ResultContract(1);
      launchers.LaunchCallback firstCallback = new launchers.LaunchCallback(this, 0);
      this.aead = activity.registerForResult(firstCallback, firstContract);
      results.ResultContract secondContract = new results.ResultContract(2);
      launchers.LaunchCallback secondCallback = new launchers.LaunchCallback(this, 1);
      this.keysetHandle = activity.registerForResult(secondCallback, secondContract);
      results.ResultContract thirdContract = new results.ResultContract(3);
      launchers.LaunchCallback thirdCallback = new launchers.LaunchCallback(this, 2);
      this.handleRef = activity.registerForResult(thirdCallback, thirdContract);
   }

   @Override   // dagger.internal.Factory
   public Object get() {
      // The context comes from the wrapper in container; five more values come from providers in
      // the fields and storageHolder is itself a factory, so a new Provider2 is built on every get
      // call.
      Context context = (Context) ((inject.ContextWrapper)this.container).instance;
      backends.BackendRegistry backendRegistry = (backends.BackendRegistry) ((javax.inject.Provider) this.primaryStore).get();
      transport.EventStore eventStore = (transport.EventStore) ((javax.inject.Provider) this.cacheStore).get();
      scheduling.Repository workScheduler = (scheduling.Repository) ((dagger.internal.Factory) this.storageHolder).get();
      Executor executor2 = (Executor) ((javax.inject.Provider) this.aead).get();
      return new scheduling.Provider2(context, backendRegistry, eventStore, workScheduler, executor2, (sync.SyncGuard) ((javax.inject.Provider) this.keysetHandle).get(), new zendesk.auth.SdkComponentFactory(15), new zendesk.auth.NotificationFactory(14), (eventstore.MetricsStore) ((javax.inject.Provider) this.handleRef).get());
   }

   /**
    * Adds to the set held in aead; a callback already present is not added twice, since HashSet
    * ignores duplicates.
    */
   public void addCallback(events.Callback listener) {
      ((HashSet)this.aead).add(listener);
   }

   /**
    * The listener set lives in storageHolder and removeListener takes from the same set; adding a
    * listener twice keeps one entry, so a single removal drops it.
    */
   public void addListener(events.Listener listener) {
      ((HashSet)this.storageHolder).add(listener);
   }

   /**
    * Uses the field layout of the last constructor: cacheStore as the storage bundle, container as
    * the client maker, storageHolder as the client description and handleRef as the fields
    * manager. REST services are created for the configured app id and base URL, and the same kit
    * storage goes into both the repository and the returned AppAccess.
    */
   public app.events.AppAccess createConversationService(lorlavex.state.LorlaVexSettings lorlaVexSettings, config.Config config) {
      services.ServiceBundle bundle = (services.ServiceBundle)this.cacheStore;
      app.events.LorlaVexStorage kitStorage = bundle.storage();
      config.AppConfig app = config.app;
      String baseUrl = config.baseUrl;
      clients.Holder holder = (clients.Holder)this.container;
      String appId = app.appId; // config.appId
      services.ServiceBundle appServices = holder.createServices(appId, baseUrl);
      apps.AppStorage appStorage = bundle.appStorage(appId);
      keyvalue.KeyValueStore keyValueStore = bundle.keyValueStore();
      com.google.android.material.datepicker.h_2 viewHelper = (com.google.android.material.datepicker.h_2)this.handleRef;
      app.events.ClientInfoBuilder clientInfoBuilder = (app.events.ClientInfoBuilder)this.storageHolder;
      apps.AppRepository appRepository = new apps.AppRepository(lorlaVexSettings, config, appServices, clientInfoBuilder, appStorage, kitStorage, keyValueStore, viewHelper);
      app.events.AppAccess access = new app.events.AppAccess(appRepository, kitStorage);
      return access;
   }

   /**
    * Returns the stored keyset bytes as they are, encrypted or plain, or null when the preferences
    * hold no value under keysetName. A null prefFileName selects the default shared preferences;
    * otherwise the named file is opened with mode 0, private to the app. A value that is not a
    * string (ClassCastException) or an IllegalArgumentException while decoding the hex both become
    * a CharConversionException naming the key.
    */
   public static byte[] readEncryptedKeyset(Context context, String keysetName, String prefFileName) throws CharConversionException {
      android.content.SharedPreferences prefs;
      if (keysetName == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      } else {
         Context ctx = context.getApplicationContext();
         if (prefFileName == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
         } else {
            prefs = ctx.getSharedPreferences(prefFileName, 0);
         }

         try {
            String keysetHex = prefs.getString(keysetName, (String)null);
            return keysetHex == null ? null : encoding.ImageConfigUtils.decodeHex(keysetHex);
         } catch (ClassCastException | IllegalArgumentException ex) {
            throw new CharConversionException(text.StringFormat.concat("can't read keyset; the pref value ", keysetName, " is not a valid hex string"));
         }
      }
   }

   /**
    * Builds the per-user repository: a socket client on the user's realtime base URL feeds a
    * WebSocketService that maps messages with the user's mapper and hands events to the
    * ActionHandler and main scope taken from primaryStore. REST calls go through an API created
    * for the config base URL with two headers, the app id and the given client id.
    */
   public app.events.UserAccessResult createRealtimeService(lorlavex.state.LorlaVexSettings lorlaVexSettings, config.Config config, User user, String clientId) {
      services.ServiceBundle bundle = (services.ServiceBundle)this.cacheStore;
      app.events.LorlaVexStorage kitStorage = bundle.storage();
      mapping.MessageMapper mapper = user.b();
      services.ServiceBundle realtimeServices = (services.ServiceBundle)this.primaryStore;
      RealtimeSettings realtimeSettings = user.i;
      String serverUrl = realtimeSettings.baseUrl;
      connection.ConnectionFactory connectionFactory = new connection.ConnectionFactory(new httpclient.ClientSettings());
      socket.SocketClient pusherClient = new socket.SocketClient(serverUrl, connectionFactory);
      app.events.ActionHandler actionHandler = (app.events.ActionHandler) realtimeServices.secondary;
      scope.MainScope mainScope = (scope.MainScope) realtimeServices.primary;
      realtime.WebSocketService webSocketService = new realtime.WebSocketService(pusherClient, realtimeSettings, mapper, actionHandler, mainScope);
      config.AppConfig app = config.app;
      clients.Holder holder = (clients.Holder)this.container;
      String appId = app.appId;
      String appUserId = user.a;
      String baseUrl = config.baseUrl;
      api.HeaderValue appIdHeader = new api.HeaderValue(appId, null, 1);
      tuples.KeyValuePair appIdEntry = new tuples.KeyValuePair("x-smooch-appid", appIdHeader);
      api.HeaderValue clientIdHeader = new api.HeaderValue(clientId, null, 2);
      api.ApiService apiService = holder.createApi(baseUrl, maps.Maps.mapOf(new tuples.KeyValuePair[]{appIdEntry, new tuples.KeyValuePair("x-smooch-clientid", clientIdHeader)}));
      platform.PlatformService platformService = (platform.PlatformService) holder.platformService;
      api.UserRestClient userClient = new api.UserRestClient(appId, appUserId, apiService, platformService);
      // Each app user id gets its own storage file, named by a fixed prefix plus the id and opened
      // through the Context and StorageKey of the storage bundle, so one user's data stays apart
      // from another's.
      String storageName = "zendesk.conversationkit.user.".concat(appUserId);
      persistence.StorageKey storageKey = (persistence.StorageKey) bundle.secondary;
      persistence.StorageAdapter storageAdapter = new persistence.StorageAdapter(storageKey);
      persistence.Storage userFile = factory.StorageFactory.open(storageName, (Context) bundle.primary, storageAdapter);
      keyvalue.KeyValueStore userStorage = new keyvalue.KeyValueStore(userFile, 1);
      apps.AppStorage appStorage = bundle.appStorage(appId);
      keyvalue.KeyValueStore keyValueStore = bundle.keyValueStore();
      com.google.android.material.datepicker.h_2 viewHelper = (com.google.android.material.datepicker.h_2)this.handleRef;
      tasks.TaskRunner taskRunner = (tasks.TaskRunner)this.keysetHandle;
      platform.PlatformService sharedService = (platform.PlatformService)this.aead;
      app.events.ClientInfoBuilder clientInfoBuilder = (app.events.ClientInfoBuilder)this.storageHolder;
      // The repository gets both the per-user storage and the shared app and kit storage;
      // kitStorage is also returned beside it in the result.
      app.conversation4.ConversationRepository conversationRepository = new app.conversation4.ConversationRepository(lorlaVexSettings, config, user, webSocketService, userClient, userStorage, appStorage, kitStorage, keyValueStore, viewHelper, sharedService, clientInfoBuilder, taskRunner);
      return new app.events.UserAccessResult(conversationRepository, kitStorage);
   }

   public final void removeListener(events.Listener listener) {
      ((HashSet)this.storageHolder).remove(listener);
   }

   /**
    * Cancels each job only while it is still active, then always installs a new one, so flows from
    * request tied to the old jobs end while later requests start on fresh jobs.
    */
   public final void resetJobs() {
      if (((jobs.Task)this.primaryStore).isActive()) {
         ((jobs.Task)this.primaryStore).cancel(null);
      }

      this.primaryStore = jobs.Jobs.create();
      if (((jobs.Task)this.cacheStore).isActive()) {
         ((jobs.Task)this.cacheStore).cancel(null);
      }

      this.cacheStore = jobs.Jobs.create();
   }

   /**
    * Asks the user for these permissions; the flow gives their answers and ends at the next
    * resetJobs.
    */
   public final kotlinx.coroutines.flow.Flow<java.util.List<permissions.PermissionResult>> request(java.util.List<String> permissions) {
      return launchers.LaunchCallbackKt.request(this, permissions);
   }

   /**
    * Needs primaryStore as the keyset name, cacheStore as the preference file name or null,
    * storageHolder as the master key alias or null, container as the Context and, for generating,
    * keysetHandle as the key template. The shared ManagedKeyset.LOCK serializes the read, generate
    * and store steps across instances, so two callers cannot both find no keyset and each store a
    * different one. Results land in the aead and handleRef fields, which the returned
    * ManagedKeyset reaches through this.
    */
   public final synchronized keystore.ManagedKeyset getKeysetManager() throws IOException, GeneralSecurityException {
      if ((String)this.primaryStore == null) {
         throw new IllegalArgumentException("keysetName cannot be null");
      } else {
         synchronized(keystore.ManagedKeyset.LOCK) {
            byte[] keysetBytes;
            keysetBytes = readEncryptedKeyset((Context)this.container, (String)this.primaryStore, (String)this.cacheStore);
            // Trace: nothing stored and an alias set puts a keystore AEAD in aead, which
            // generateKeyset then uses to store the new keyset encrypted; if
            // createAndroidKeystoreAead returns null, the keyset is stored as plain hex. With no
            // alias, aead is left unchanged.
            if (keysetBytes == null) {
               if ((String)this.storageHolder != null) {
                  aead = createAndroidKeystoreAead();
               }

               handleRef = generateKeyset();
            } else if ((String)this.storageHolder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               handleRef = readKeysetWithKeystore(keysetBytes);
            } else {
               handleRef = parseKeyset(keysetBytes);
            }

            return new keystore.ManagedKeyset(this);
         }
      }
   }

   /**
    * Gets the master key AEAD for the alias and keeps it in aead. If the keystore cannot provide
    * it, the bytes are parsed as a plain keyset and a warning is logged; if that parse fails with
    * IOException, the keystore error is rethrown instead.
    */
   public keysets.KeysetEditor readKeysetWithKeystore(final byte[] keysetBytes) throws IOException, GeneralSecurityException {
      keystore.KeystoreAead masterKey;

      try {
         masterKey = (new keystore.KeystoreClient()).getAead((String)this.storageHolder);
         this.aead = masterKey;
      } catch (GeneralSecurityException | ProviderException ex) {
         try {
            keysets.KeysetEditor plainKeyset = parseKeyset(keysetBytes);
            String tag = "a";
            Log.w(tag, "cannot use Android Keystore, it'll be disabled", ex);
            return plainKeyset;
         } catch (IOException parseError) {
            throw ex;
         }
      }

      // Decrypting falls back the same way: bytes that fail to read as an encrypted keyset are
      // tried as a plain one, and the decryption error is rethrown when that parse also fails with
      // IOException. A keyset written as plain hex therefore still loads once a master key is
      // available.
      try {
         ByteArrayInputStream inputStream = new ByteArrayInputStream(keysetBytes);
         keysets.KeysetEditor reader = new keysets.KeysetEditor(1, inputStream);
         handles.KeysetHolder handle = handles.KeysetHolder.readEncrypted(reader, masterKey);
         return new keysets.KeysetEditor(3, (proto.KeysetBuilder) ((proto.KeysetMessage) handle.keyset).x());
      } catch (IOException | GeneralSecurityException ex) {
         try {
            return parseKeyset(keysetBytes);
         } catch (IOException parseError) {
            throw ex;
         }
      }
   }

   /**
    * Parses the bytes as a plain keyset message and wraps its builder in an editor; the stream is
    * closed even when parsing throws.
    */
   public static keysets.KeysetEditor parseKeyset(byte[] keysetBytes) throws IOException, GeneralSecurityException {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(keysetBytes);
      proto.KeysetMessage keyset;

      try {
         keyset = proto.KeysetMessage.parseFromStream(inputStream, com.google.crypto.tink.shaded.protobuf.n_2.a());
      } finally {
         inputStream.close();
      }

      handles.KeysetHolder handle = handles.KeysetHolder.fromKeyset(keyset);
      return new keysets.KeysetEditor(3, (proto.KeysetBuilder) ((proto.KeysetMessage) handle.keyset).x());
   }

   /**
    * Creates a keyset from the template in keysetHandle, sets its primary key, writes it to the
    * preferences under the keyset name and returns the editor; a null template means no keyset can
    * be read or made, so it throws.
    */
   public keysets.KeysetEditor generateKeyset() throws IOException, GeneralSecurityException {
      keysets.KeyTemplateHolder templateHolder = (keysets.KeyTemplateHolder)this.keysetHandle;
      if (templateHolder == null) {
         throw new GeneralSecurityException("cannot read or generate keyset");
      } else {
         keysets.KeysetEditor builder = new keysets.KeysetEditor(3, proto.KeysetMessage.newBuilder());
         keysets.KeyTemplateHolder value = (keysets.KeyTemplateHolder)this.keysetHandle;

         synchronized(builder) {
            builder.add(value.template);
         }

         // The primary key id is read from the keyset info of the builder's current handle, which
         // holds the key added just above.
         builder.setPrimary(keysets.KeysetInfoUtil.info((proto.KeysetMessage) builder.toHandle().keyset).keyInfo().keyId());
         final Context context = (Context)this.container;
         final String keysetName = (String)this.primaryStore;
         final String preferenceFile = (String)this.cacheStore;
         final keystore.KeystoreAead masterKey = (keystore.KeystoreAead)this.aead;
         if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
         } else {
            Context ctx = context.getApplicationContext();
            android.content.SharedPreferences.Editor editor;
            if (preferenceFile == null) {
               editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            } else {
               editor = ctx.getSharedPreferences(preferenceFile, 0).edit();
            }

            // With a master key, the serialized keyset is encrypted with empty associated data,
            // which decryption must also use.
            if (masterKey != null) {
               handles.KeysetHolder handle = builder.toHandle();
               final byte[] associatedData = new byte[0];
               proto.KeysetMessage keyset = (proto.KeysetMessage) handle.keyset;
               final byte[] ciphertextInKeyset = masterKey.encrypt(keyset.e(), associatedData);

               try {
                  // decrypt again to verify the keyset survives the round trip
                  if (!proto.KeysetMessage.parseFromBytes(masterKey.decrypt(ciphertextInKeyset, associatedData), com.google.crypto.tink.shaded.protobuf.n_2.a()).equals(keyset)) {
                     throw new GeneralSecurityException("cannot encrypt keyset");
                  }
               } catch (com.google.crypto.tink.shaded.protobuf.B_2 ex) {
                  throw new GeneralSecurityException("invalid keyset, corrupted key material");
               }

               // The stored message holds the ciphertext plus the unencrypted keyset info, and the
               // whole message is then hex-encoded into the preference.
               com.google.crypto.tink.shaded.protobuf.t_2 encryptedBuilder = proto.EncryptedKeysetMessage.newBuilder();
               com.google.crypto.tink.shaded.protobuf.g_2 encryptedBytes = com.google.crypto.tink.shaded.protobuf.h_2.k(ciphertextInKeyset, 0, ciphertextInKeyset.length);
               encryptedBuilder.f();
               proto.EncryptedKeysetMessage.setEncryptedKeyset((proto.EncryptedKeysetMessage)encryptedBuilder.g, encryptedBytes);
               proto.KeysetInfoMessage keysetInfo = keysets.KeysetInfoUtil.info(keyset);
               encryptedBuilder.f();
               proto.EncryptedKeysetMessage.setKeysetInfo((proto.EncryptedKeysetMessage)encryptedBuilder.g, keysetInfo);
               proto.EncryptedKeysetMessage encryptedKeyset = (proto.EncryptedKeysetMessage)encryptedBuilder.c();
               String encoded = encoding.ImageConfigUtils.encodeHex(encryptedKeyset.e());
               // commit writes synchronously and reports failure; both branches turn a false
               // result into an IOException, so a keyset is never returned without being stored.
               if (!editor.putString(keysetName, encoded).commit()) {
                  throw new IOException("Failed to write to SharedPreferences");
               }
            } else if (!editor.putString(keysetName, encoding.ImageConfigUtils.encodeHex(((proto.KeysetMessage) builder.toHandle().keyset).e())).commit()) {
               throw new IOException("Failed to write to SharedPreferences");
            }

            return builder;
         }
      }
   }

   /**
    * Returns null, after logging, when the keystore cannot be used: below Android M, when key
    * generation throws, or when a key just generated still cannot give an AEAD. A null result
    * makes generateKeyset store the keyset unencrypted. When generateKeyIfMissing returned false,
    * which the message treats as an existing key, an unusable key raises KeyStoreException
    * instead.
    */
   public keystore.KeystoreAead createAndroidKeystoreAead() throws KeyStoreException {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      keystore.KeystoreClient keyStore = new keystore.KeystoreClient();
      boolean keyCreated;

      try {
         keyCreated = keystore.KeystoreClient.generateKeyIfMissing((String)this.storageHolder);
      } catch (GeneralSecurityException | ProviderException ex) {
         Log.w("a", "cannot use Android Keystore, it'll be disabled", ex);
         return null;
      }

      try {
         return keyStore.getAead((String)this.storageHolder);
      } catch (GeneralSecurityException | ProviderException ex) {
         if (!keyCreated) {
            throw new KeyStoreException(text.StringFormat.concat("the master key ", (String)this.storageHolder, " exists but is unusable"), ex);
         } else {
            String tag = "a";
            Log.w(tag, "cannot use Android Keystore, it'll be disabled", ex);
            return null;
         }
      }
   } else {
      Log.w("a", "Android Keystore requires at least Android M");
      return null;
   }
}

   /**
    * A null cursor or one with no rows gives an empty name, size 0 and an empty MIME type. An
    * unknown extension also gives an empty type.
    */
   public static chat.items.UploadFile getFileInfo(Activity activity, Uri uri) {
      Cursor cursor = activity.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
      // A cursor with no first row is closed and dropped here, so the reads below only run on a
      // cursor positioned on a row.
      if (cursor != null && !cursor.moveToFirst()) {
         cursor.close();
         cursor = null;
      }

      String name = "";
      if (cursor != null) {
         name = cursor.getString(cursor.getColumnIndex("_display_name"));
      }

      if (name == null) {
         name = "";
      }

      long size = 0L;
      if (cursor != null) {
         size = cursor.getLong(cursor.getColumnIndex("_size"));
      }

      if (cursor != null) {
         cursor.close();
      }

      // Example: a display name of report.PDF gives extension PDF, lowered to pdf, and then type
      // application/pdf; an empty name gives an empty extension and, with no match, an empty type.
      String extension = MimeTypeMap.getFileExtensionFromUrl(name);
      Locale locale = Locale.ROOT;
      String lowered = extension.toLowerCase(locale);
      extension = lowered;
      MimeTypeMap mime = MimeTypeMap.getSingleton();
      String type = mime.getMimeTypeFromExtension(extension);
      if (type == null) {
         type = "";
      }

      lowered = type.toLowerCase(locale);
      type = lowered;
      String uriString = uri.toString();
      return new chat.items.UploadFile(uriString, name, size, type);
   }

   /**
    * Field layout for a metadata store: two key maps built with this, flag false in storageHolder
    * and true in aead, a SizedList built with 1 in keysetHandle, an empty unmarked reference in
    * handleRef, the name in cacheStore, a metadata store over the file store in container and the
    * client holder in primaryStore.
    */
   public LorlaVexFactory(String name, files.FileStore fileStore, clients.Holder holder) {
      this.storageHolder = new metadata.KeysMap(this, false);
      this.aead = new metadata.KeysMap(this, true);
      this.keysetHandle = new lists.SizedList(1);
      this.handleRef = new AtomicMarkableReference<>(null, false);
      this.cacheStore = name;
      this.container = new metadata.MetadataStore(fileStore);
      this.primaryStore = holder;
   }

   /**
    * Leaves every field null, so the keyset methods can only be used after the caller assigns the
    * context, keyset name, preference file, alias and template fields; getKeysetManager throws
    * IllegalArgumentException while primaryStore is null.
    */
   public LorlaVexFactory() {
      this.container = null;
      this.primaryStore = null;
      this.cacheStore = null;
      this.storageHolder = null;
      this.aead = null;
      this.keysetHandle = null;
   }

   public LorlaVexFactory(int i) {
   }

   /**
    * The factory of the kit's access levels: the REST client maker (container), the realtime
    * services (primaryStore: the main scope and the ActionHandler pushes go to), the storage services
    * (cacheStore: the Context and the StorageKey), the client description (storageHolder), the
    * platform service (aead), the task runner (keysetHandle) and the fields manager (handleRef).
    */
   public LorlaVexFactory(clients.Holder holder, services.ServiceBundle realtimeServices, services.ServiceBundle storageServices, app.events.ClientInfoBuilder clientInfoBuilder, com.google.android.material.datepicker.h_2 fieldManager, tasks.TaskRunner taskRunner, platform.PlatformService platformService) {
      this.container = holder;
      this.primaryStore = realtimeServices;
      this.cacheStore = storageServices;
      this.storageHolder = clientInfoBuilder;
      this.aead = platformService;
      this.keysetHandle = taskRunner;
      this.handleRef = fieldManager;
   }
}
