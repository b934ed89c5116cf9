/*
 * Binds Kotlin to the native lwk library through JNA direct mapping. Loading the object runs its
 * init block once. That block first touches IntegrityCheckingUniffiLib, then links every external
 * function below to the library that findLibraryName names, then hands the object to the two
 * callback interfaces. Native objects cross the boundary only as opaque Pointer handles. Text and
 * composite values travel as RustBufferByValue, and fixed-width numbers as Byte, Short, Int, Long,
 * Float or Double. Most entries also take a trailing UniffiRustCallStatus for the native side to
 * fill in, since no return type here has room for an error.
 */
package lwk

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Being a Kotlin object, UniffiLib is set up once, on first access to any member. If the init
 * block throws, that first access fails with ExceptionInInitializerError, and every later access
 * fails with NoClassDefFoundError. So no external can be reached through a partly set up binding,
 * and a failed load does not retry on its own.
 */
internal object UniffiLib : Library {
    /**
     * The steps run in a fixed order. First the referenced object finishes its own initialization,
     * then native binding happens, then the two callback registrations. If a registration step
     * moved ahead of Native.register and called any external of this object, the JVM would throw
     * UnsatisfiedLinkError, because the method would not yet be linked.
     */
    init {
        // A bare reference to another object is an expression kept only for its side effect. It
        // forces that object's initializer to run now, before any symbol here is bound. Whatever
        // it checks or throws therefore happens first, and an exception from it also aborts
        // initialization of UniffiLib.
        IntegrityCheckingUniffiLib
        // Native.register loads the library whose name findLibraryName returns for the component
        // name lwk. It then links each native method declared on this class to the exported symbol
        // with the same name. A library that cannot be found, or a declared function the library
        // lacks, makes this call throw, and that failure surfaces as the initialization error
        // described above.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "lwk"))
        // The externals that this registration can reach through its argument, such as the vtable
        // entry for the foreign store, are callable only from this point on. That is why the step
        // sits after Native.register and not before it.
        uniffiCallbackInterfaceForeignStore.register(this)
        // The logging interface follows the same pattern, and its vtable entry is
        // uniffi_lwk_fn_init_callback_vtable_logging. Like the foreign store step, it must stay
        // below Native.register.
        uniffiCallbackInterfaceLogging.register(this)
    }

    // Created on first use, after the native library and callback vtables are registered.
    internal val CLEANER: UniffiCleaner by lazy {
        // The default lazy mode is synchronized, so threads that read CLEANER at the same moment
        // all receive the single instance that create returns. If create throws, no value is
        // stored and the next read calls it again.
        UniffiCleaner.create()
    }

    // A JNA Library to expose the extern-C FFI definitions.
    // This is an implementation detail which will be called internally by the public API.

    @JvmStatic
    external fun uniffi_lwk_fn_clone_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Each object type below has the same shape. A clone entry takes a Pointer and returns a
     * Pointer. A free entry takes a Pointer and returns Unit. Then come that type's constructors
     * and methods, all keyed by its lowercase name inside the symbol. Because free returns Unit,
     * the status argument is the only place a failed release can show up.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_free_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes one RustBufferByValue and returns a Pointer. Constructors never take a ptr receiver.
     * Any failure, such as input that cannot be parsed, can only be reported through the status
     * argument, since a Pointer result carries no error.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_address_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Yes-or-no queries such as this one return Byte, the raw 8-bit value from native code. The
     * declaration does no conversion to Boolean, so whoever reads the result decides how a nonzero
     * byte maps to true.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_is_blinded(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * The network comes back as a Pointer, a handle to a native object of its own, not as text. It
     * therefore has its own clone and free entries further down (uniffi_lwk_fn_clone_network and
     * uniffi_lwk_fn_free_network). Compare bolt11invoice_network, which returns a
     * RustBufferByValue.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_network(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_qr_code_text(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * pixelPerModule is passed as a RustBufferByValue, not as an Int, although most numeric inputs
     * in this object are plain Int or Long. The value must therefore be written into a buffer
     * before the call.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_qr_code_uri(`ptr`: Pointer,`pixelPerModule`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Returns a Pointer, so the script is another native handle. It is the same kind of handle
     * that script_pubkey arguments expect elsewhere, for example
     * wolletdescriptor_derive_blinding_key and txout_from_explicit.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_script_pubkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_to_unconfidential(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Entries ending in uniffi_trait_display take only the receiver and the status, and return a
     * RustBufferByValue. The same shape repeats for many types, including network, pset,
     * transaction, script and txid.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_address_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_addressresult(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * addressresult has no constructor entry here. Its handles are only returned, for example by
     * wollet_address and amp0_address, which are declared with the same argument shape.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_free_addressresult(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_addressresult_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * JNA maps Int to a 32-bit C integer, so any native value above 2147483647 would read as
     * negative here. For example, 2147483648 arrives as -2147483648.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_addressresult_index(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp0(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp0(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Mixes a native object argument, network as a Pointer, with three RustBufferByValue
     * arguments. JNA direct mapping binds by symbol name and passes arguments by position only.
     * The order of the Kotlin parameters must match the native function exactly, and two arguments
     * of the same JNA type can be swapped without any error.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_amp0_new(`network`: Pointer,`username`: RustBufferByValue,`password`: RustBufferByValue,`ampId`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Here index is a RustBufferByValue, as it is in wollet_address. In full_scan_to_index and
     * wolletdescriptor_script_pubkey it is an Int. The two kinds of index argument are not
     * interchangeable at this level.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0_address(`ptr`: Pointer,`index`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0_amp_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * last_index returns an Int, the same width that boltzsession_next_index_to_use and
     * wallettxout_wildcard_index use.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0_last_index(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    /**
     * Takes a pset handle and returns a Pointer. signer_sign, secretkey_sign and amp2_cosign share
     * this shape, so the returned handle can be passed on as the pset argument of the next of
     * them. Nothing in the signature ties the result's lifetime to the argument, so each handle is
     * released through its own free entry.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0_sign(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns a Pointer with the same shape as wollet_descriptor, so the result can be passed
     * wherever a descriptor Pointer is expected, such as wollet_new.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0_wollet_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp0connected(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp0connected(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Both network and signerData arrive as Pointers. signer_amp0_signer_data returns a Pointer
     * with the shape that signerData takes here.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_amp0connected_new(`network`: Pointer,`signerData`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The buffer types line up for a chain across three entries. get_challenge returns a
     * RustBufferByValue, signer_amp0_sign_challenge takes a challenge buffer and returns a buffer,
     * and login takes that buffer as sig.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0connected_get_challenge(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * login returns a Pointer of its own. The methods declared next (create_amp0_account,
     * create_watch_only, get_amp_ids, next_account) all need such a handle as ptr, so this call
     * must succeed before any of them.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0connected_login(`ptr`: Pointer,`sig`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp0loggedin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp0loggedin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The argument named pointer is an Int, not a JNA Pointer, so it is passed as a plain 32-bit
     * value. accountXpub is a buffer, and signer_amp0_account_xpub returns one of that same type.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0loggedin_create_amp0_account(`ptr`: Pointer,`pointer`: Int,`accountXpub`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Returns Unit. Whether the call worked can only be read from the status argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0loggedin_create_watch_only(`ptr`: Pointer,`username`: RustBufferByValue,`password`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0loggedin_get_amp_ids(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * next_account returns an Int. signer_amp0_account_xpub takes an Int account, so the two types
     * line up with no conversion.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0loggedin_next_account(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp0pset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp0pset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes an existing pset handle together with a blindingNonces buffer. The two accessors
     * declared next return exactly these two parts: blinding_nonces as a buffer and pset as a
     * Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_amp0pset_new(`pset`: Pointer,`blindingNonces`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0pset_blinding_nonces(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0pset_pset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp0signerdata(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp0signerdata(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp0signerdata_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp2(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp2(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Constructors with no inputs, like this one, still take the status argument, which is then
     * their only parameter.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_amp2_new_testnet(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * cosign has the same argument and result shape as the other signing entries: a pset Pointer
     * in and a Pointer out.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp2_cosign(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * keyoriginXpub is a RustBufferByValue, the same type that signer_keyorigin_xpub returns. The
     * result is a Pointer, and register_wallet takes it back as desc.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp2_descriptor_from_str(`ptr`: Pointer,`keyoriginXpub`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp2_register_wallet(`ptr`: Pointer,`desc`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_amp2descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_amp2descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Returns a Pointer to the underlying descriptor, the same shape that wollet_new and
     * wolletbuilder_new accept as their descriptor argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp2descriptor_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_amp2descriptor_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_anyclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_anyclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Two constructors build this type from different client handles. The caller chooses the
     * source by which symbol it calls. Each takes the client as a single Pointer, so JNA cannot
     * tell an electrum handle from an esplora handle passed to the wrong entry.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_anyclient_from_electrum(`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_anyclient_from_esplora(`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_assetamount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_assetamount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The amount is a 64-bit Long, while the asset arrives separately as a buffer through the next
     * entry.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_assetamount_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_assetamount_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_assetblindingfactor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_assetblindingfactor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * assetblindingfactor can be built three ways: from a bytes buffer, from a single
     * RustBufferByValue argument, or with no input at all. valueblindingfactor further down
     * repeats this exact set.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_assetblindingfactor_from_bytes(`bytes`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_assetblindingfactor_from_string(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_assetblindingfactor_zero(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns a buffer, the same type from_bytes accepts, so bytes read out here can be passed
     * back to from_bytes.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_assetblindingfactor_to_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_assetblindingfactor_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_bip(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_bip(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The three bip constructors take no inputs. The handles they return feed
     * signer_keyorigin_xpub as its bip argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bip_new_bip49(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bip_new_bip84(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bip_new_bip87(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_bip21(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_bip21(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * bip21 and bip321 share every accessor except one. bip21 has address, which returns a
     * Pointer, and bip321 has ark, which returns a buffer. All other accessors of the two types
     * match in name and in return type.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bip21_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * amount returns a RustBufferByValue and not a Long, unlike assetamount_amount. The value has
     * to be read out of a buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_as_str(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_label(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_lightning(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_message(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_offer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_payjoin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * This is the only field of bip21 returned as Byte. Every other accessor returns a buffer,
     * apart from address, which returns a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_payjoin_output_substitution(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip21_silent_payment_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_bip321(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_bip321(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bip321_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * ark appears only on bip321. It returns a buffer, like most accessors here.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_ark(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_as_str(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_label(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_lightning(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_message(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_offer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_payjoin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_payjoin_output_substitution(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_bip321_silent_payment_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_bitcoinaddress(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_bitcoinaddress(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bitcoinaddress_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The result is a raw Byte, like the other yes-or-no queries. network_is_mainnet and
     * wolletdescriptor_is_mainnet have the same shape on their own types.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bitcoinaddress_is_mainnet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_bitcoinaddress_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_blockheader(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_blockheader(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_block_hash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * height, time and version all come back as 32-bit Int, while the three hash fields come back
     * as buffers. lwktestenv_height returns a Long, so the two heights need different handling.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_height(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_merkle_root(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_prev_blockhash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_time(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_blockheader_version(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_bolt11invoice(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_bolt11invoice(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_bolt11invoice_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * amount_milli_satoshis returns a buffer, while expiry_time, min_final_cltv_expiry_delta and
     * timestamp return Long. The amount is the only numeric field of this invoice that must be
     * decoded from a buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_amount_milli_satoshis(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_expiry_time(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_invoice_description(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_min_final_cltv_expiry_delta(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * network here is a RustBufferByValue, not the Pointer that address_network returns. An
     * invoice's network cannot be passed where a network handle is expected.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_network(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_payee_pub_key(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_payment_hash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_payment_secret(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_timestamp(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_bolt11invoice_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_boltzsession(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_boltzsession(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A boltzsession comes either from a builder buffer or from two handles, network and client.
     * esploraclient offers the same split between from_builder and new.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_boltzsession_from_builder(`builder`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_boltzsession_new(`network`: Pointer,`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Both address arguments are Pointers, so JNA cannot catch a swap of refundAddress and
     * claimAddress. Only the order of the call arguments keeps them apart. lbtc_to_btc below has
     * exactly the same signature.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_btc_to_lbtc(`ptr`: Pointer,`amount`: Long,`refundAddress`: Pointer,`claimAddress`: Pointer,`webhook`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_completed_swap_ids(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_fetch_swaps_info(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_get_swap_data(`ptr`: Pointer,`swapId`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * invoice has only a claimAddress and no refundAddress, and it takes a description buffer in
     * the second slot. The amount is a Long, as in the two chain swap entries.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_invoice(`ptr`: Pointer,`amount`: Long,`description`: RustBufferByValue,`claimAddress`: Pointer,`webhook`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_lbtc_to_btc(`ptr`: Pointer,`amount`: Long,`refundAddress`: Pointer,`claimAddress`: Pointer,`webhook`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Pairs with set_next_index_to_use below. Both move the value as an Int, so a value read here
     * can be written back with no conversion.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_next_index_to_use(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_pending_swap_ids(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Takes a lightningPayment handle, the type that lightningpayment_new and
     * lightningpayment_from_bolt11_invoice return. It also takes a refund address, but no claim
     * address.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_prepare_pay(`ptr`: Pointer,`lightningPayment`: Pointer,`refundAddress`: Pointer,`webhook`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * quote takes a sendAmount and quote_receive takes a receiveAmount. Both are Long and both
     * return a Pointer, so only the symbol says which direction the amount counts from.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_quote(`ptr`: Pointer,`sendAmount`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_quote_receive(`ptr`: Pointer,`receiveAmount`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns Unit. Any refreshed state can only be seen through later calls on the same session.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_refresh_swap_info(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_remove_swap(`ptr`: Pointer,`swapId`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_rescue_file(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * The four restorable entries take a swapList Pointer and return a buffer. The address
     * arguments vary: the two chain variants take both claimAddress and refundAddress, reverse
     * takes only claimAddress, and submarine takes only refundAddress.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restorable_btc_to_lbtc_swaps(`ptr`: Pointer,`swapList`: Pointer,`claimAddress`: Pointer,`refundAddress`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restorable_lbtc_to_btc_swaps(`ptr`: Pointer,`swapList`: Pointer,`claimAddress`: Pointer,`refundAddress`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restorable_reverse_swaps(`ptr`: Pointer,`swapList`: Pointer,`claimAddress`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restorable_submarine_swaps(`ptr`: Pointer,`swapList`: Pointer,`refundAddress`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * The data buffer has the same type that invoiceresponse_serialize, lockupresponse_serialize
     * and preparepayresponse_serialize return. A serialized response can be fed back through the
     * matching restore entry.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restore_invoice(`ptr`: Pointer,`data`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restore_lockup(`ptr`: Pointer,`data`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_restore_prepare_pay(`ptr`: Pointer,`data`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The Int written here is what next_index_to_use returns afterwards if the native side keeps
     * it. Passing a negative Int sends the same 32-bit pattern across unchanged.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_set_next_index_to_use(`ptr`: Pointer,`nextIndexToUse`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_boltzsession_swap_restore(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_contract(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_contract(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * precision and version are single Bytes, while the four text fields travel as buffers. Under
     * JNA a Byte is signed, so a byte value of 200 would have to be written as -56.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_contract_new(`domain`: RustBufferByValue,`issuerPubkey`: RustBufferByValue,`name`: RustBufferByValue,`precision`: Byte,`ticker`: RustBufferByValue,`version`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_contract_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_currencycode(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_currencycode(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * currencycode has both uniffi_trait_display and a separate alpha3 accessor, each returning a
     * buffer. exp comes back as a single Byte.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_currencycode_new(`alpha3`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_alpha3(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_exp(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_name(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Equality comes as two separate entries, eq_eq and eq_ne. Each takes the receiver and other
     * as Pointers and returns its own Byte. network and posconfig declare the same pair.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_eq(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_ne(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_clone_electrumclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_electrumclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * from_url takes only the URL buffer. new also takes tls and validateDomain as two Byte flags,
     * which sit next to each other and can be swapped without any error from JNA.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_electrumclient_from_url(`electrumUrl`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_electrumclient_new(`electrumUrl`: RustBufferByValue,`tls`: Byte,`validateDomain`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * broadcast takes a transaction handle and returns a Pointer. esploraclient_broadcast has the
     * same signature, so either client can be used here with the same argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_broadcast(`ptr`: Pointer,`tx`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_full_scan(`ptr`: Pointer,`wollet`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * full_scan_to_index adds an Int index to the full_scan signature. Both return a buffer, and
     * the esplora client declares the same pair.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_full_scan_to_index(`ptr`: Pointer,`wollet`: Pointer,`index`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_get_tx(`ptr`: Pointer,`txid`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns Unit, so a failed ping shows only through the status argument. ping and get_tx exist
     * only on electrumclient, not on esploraclient.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_ping(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_electrumclient_tip(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_esploraclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_esploraclient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_esploraclient_from_builder(`builder`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_esploraclient_new(`url`: RustBufferByValue,`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * new and new_waterfalls take identical arguments, a url buffer and a network Pointer. Only
     * the symbol chosen tells them apart.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_esploraclient_new_waterfalls(`url`: RustBufferByValue,`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_esploraclient_broadcast(`ptr`: Pointer,`tx`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_esploraclient_full_scan(`ptr`: Pointer,`wollet`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_esploraclient_full_scan_to_index(`ptr`: Pointer,`wollet`: Pointer,`index`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_esploraclient_tip(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_externalutxo(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_externalutxo(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * maxWeightToSatisfy and isSegwit match the Int and Byte returned by
     * wollet_max_weight_to_satisfy and wollet_is_segwit, so those results can be passed straight
     * through. vout is an Int, like outpoint_vout.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_externalutxo_new(`vout`: Int,`tx`: Pointer,`unblinded`: Pointer,`maxWeightToSatisfy`: Int,`isSegwit`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_foreignstore(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_foreignstore(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * This entry has no status argument and takes the vtable structure directly, so it cannot
     * report failure to its caller. Only two entries here take a vtable: this one and the logging
     * one. The other entries without a status argument are the future poll, cancel and free
     * entries.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_init_callback_vtable_foreignstore(`vtable`: UniffiVTableCallbackInterfaceForeignStore,
    ): Unit
    /**
     * get, put and remove key everything by a RustBufferByValue. put is the only one that also
     * takes a value buffer, and only get returns data.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_foreignstore_get(`ptr`: Pointer,`key`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_foreignstore_put(`ptr`: Pointer,`key`: RustBufferByValue,`value`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_foreignstore_remove(`ptr`: Pointer,`key`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_clone_foreignstorelink(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_foreignstorelink(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * foreignstorelink is built from a store Pointer alone. It has no methods of its own, so its
     * handle is only useful as an argument elsewhere.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_foreignstorelink_new(`store`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_invoiceresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_invoiceresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * advance returns a buffer, while complete_pay returns a raw Byte. bolt11_invoice is the one
     * accessor here that returns a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_advance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_bolt11_invoice(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_boltz_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_claim_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_complete_pay(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_lockup_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * serialize returns the buffer that boltzsession_restore_invoice takes as data.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_serialize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_invoiceresponse_swap_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_issuance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_issuance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_asset_satoshi(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * The four is_ queries on issuance each return a raw Byte. The amounts asset_satoshi and
     * token_satoshi return buffers, not Long.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_is_confidential(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_is_issuance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_is_null(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_is_reissuance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_prev_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * prev_vout comes back as a buffer, whereas psetinput_previous_vout and outpoint_vout return
     * an Int. The same kind of field needs different decoding depending on which type it comes
     * from.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_prev_vout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_token(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_issuance_token_satoshi(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_lightningpayment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_lightningpayment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A lightningpayment comes either from an existing bolt11invoice handle or from one buffer
     * argument. Its bolt11_invoice accessor returns a buffer, not a bolt11invoice handle.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_lightningpayment_from_bolt11_invoice(`invoice`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_lightningpayment_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_lightningpayment_bolt11_invoice(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_lockupresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_lockupresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_advance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_boltz_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_chain_from(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_chain_to(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_claim_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_claim_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * complete returns a Byte. expected_amount, two entries below, is the only Long field in
     * lockupresponse.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_complete(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_expected_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_lockup_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_lockup_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_refund_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * serialize returns the buffer that boltzsession_restore_lockup takes as data.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_serialize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Unlike the getters, this entry takes a value and returns Unit. The native object is reached
     * only through ptr, so the effect lands on that object and no new handle is produced.
     * preparepayresponse_set_lockup_txid has the same shape.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_set_lockup_txid(`ptr`: Pointer,`txid`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_swap_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lockupresponse_uri(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_logging(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_logging(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * This is the second vtable entry without a status argument. It takes
     * UniffiVTableCallbackInterfaceLogging by value, and the init block reaches it only after
     * Native.register.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_init_callback_vtable_logging(`vtable`: UniffiVTableCallbackInterfaceLogging,
    ): Unit
    /**
     * level and message are both buffers and the result is Unit, so a log call returns nothing
     * except what the status argument records.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_logging_log(`ptr`: Pointer,`level`: RustBufferByValue,`message`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_clone_logginglink(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_logginglink(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * logginglink is built from a logging Pointer, the same way foreignstorelink is built from a
     * store Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_logginglink_new(`logging`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_lwktestenv(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_lwktestenv(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes no inputs. The URL accessors below each return a buffer, and a URL buffer is the type
     * that electrumclient_from_url and esploraclient_new accept.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_lwktestenv_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_electrum_url(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_esplora_url(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * blocks is an Int, while height returns a Long. A value from height therefore cannot be
     * passed back as a block count without narrowing.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_generate(`ptr`: Pointer,`blocks`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_genesis_block_hash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_get_new_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_height(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_issue_asset(`ptr`: Pointer,`satoshi`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * satoshi is a Long and asset is a buffer. The address is a Pointer, as returned by
     * get_new_address.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_send_to_address(`ptr`: Pointer,`address`: Pointer,`satoshi`: Long,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwktestenv_waterfalls_url(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_lwkteststore(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_lwkteststore(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * lwkteststore mirrors foreignstore with read, remove and write in place of get, remove and
     * put. The key and value arguments have the same buffer types in both.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_lwkteststore_new(`store`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwkteststore_read(`ptr`: Pointer,`key`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwkteststore_remove(`ptr`: Pointer,`key`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_lwkteststore_write(`ptr`: Pointer,`key`: RustBufferByValue,`value`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_clone_mnemonic(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_mnemonic(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A mnemonic can be built from an entropy buffer, from a random word count, or from one buffer
     * argument. wordCount here is a Byte, while signer_derive_bip85_mnemonic takes wordCount as an
     * Int.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_mnemonic_from_entropy(`b`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_mnemonic_from_random(`wordCount`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_mnemonic_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * word_count returns a Byte, the same width that from_random takes, so a count read here fits
     * straight back into from_random.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_mnemonic_word_count(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_mnemonic_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_network(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_network(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_network_mainnet(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * regtest takes a policyAsset buffer, while regtest_default, mainnet and testnet take nothing
     * besides the status.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_network_regtest(`policyAsset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_network_regtest_default(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_network_testnet(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Each default client entry returns a Pointer of the kind that anyclient_from_electrum and
     * anyclient_from_esplora accept.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_default_electrum_client(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_default_esplora_client(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_genesis_block_hash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_is_mainnet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_policy_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * tx_builder gives a second way to get a txbuilder handle, beside txbuilder_new, which takes
     * the network as an argument. Both return a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_tx_builder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_uniffi_trait_eq_eq(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_network_uniffi_trait_eq_ne(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_clone_outpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_outpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * from_parts takes a txid Pointer and a vout Int. The accessors txid and vout below return
     * those same two types, so an outpoint can be taken apart and rebuilt.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_outpoint_from_parts(`txid`: Pointer,`vout`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_outpoint_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_outpoint_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_outpoint_vout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_outpoint_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_payment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_payment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * payment exposes many accessors, and every one returns a buffer: bip21, bip321, bip353,
     * bitcoin_address, kind, lightning_invoice, lightning_offer, lightning_payment,
     * liquid_address, liquid_bip21 and lnurl. Each must be decoded from a buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_payment_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_bip21(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_bip321(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_bip353(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_bitcoin_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_kind(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_lightning_invoice(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_lightning_offer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_lightning_payment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_liquid_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_liquid_bip21(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_payment_lnurl(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_posconfig(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_posconfig(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * decode takes the buffer that encode returns, so a posconfig can go out as a buffer and come
     * back as a handle.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_posconfig_decode(`encoded`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_posconfig_new(`descriptor`: Pointer,`currency`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * with_options adds showGear and showDescription as buffers to the two handles that new takes.
     * The show_gear and show_description accessors return buffers as well.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_posconfig_with_options(`descriptor`: Pointer,`currency`: Pointer,`showGear`: RustBufferByValue,`showDescription`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_currency(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_encode(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_show_description(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_show_gear(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_eq(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_ne(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_clone_precision(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_precision(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_precision_new(`precision`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * sats_to_string takes a Long and returns a buffer, and string_to_sats goes the other way.
     * Both act on a precision built from a single Byte by precision_new.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_precision_sats_to_string(`ptr`: Pointer,`sats`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_precision_string_to_sats(`ptr`: Pointer,`val`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_clone_preparepayresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_preparepayresponse(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_advance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_boltz_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_complete_pay(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_lockup_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_refund_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_serialize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Has the same shape as lockupresponse_set_lockup_txid. preparepayresponse also has a
     * refund_txid accessor, and its serialize result is the data argument of
     * boltzsession_restore_prepare_pay.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_set_lockup_txid(`ptr`: Pointer,`txid`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_swap_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_uri(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * uri_address returns an address handle, and uri_amount returns a Long. Together they are the
     * two parts that txbuilder_add_lbtc_recipient takes.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_uri_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_preparepayresponse_uri_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_clone_pset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_pset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The single argument is named base64 and travels as a buffer. The handle returned here is
     * what the signing entries and wollet_finalize take as pset.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_pset_new(`base64`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * combine takes two pset handles, the receiver and other, and returns a third Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_combine(`ptr`: Pointer,`other`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * extract_tx and finalize each return a Pointer. The extracted transaction handle is the type
     * that electrumclient_broadcast and esploraclient_broadcast take as tx.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_extract_tx(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_finalize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_inputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_outputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_unique_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_pset_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_psetbalance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_psetbalance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * balances and recipients come back as buffers, while fee is a Long.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetbalance_balances(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetbalance_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetbalance_recipients(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_psetdetails(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_psetdetails(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * balance returns a psetbalance handle. The fingerprint, issuance and signature lists all come
     * back as buffers.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetdetails_balance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetdetails_fingerprints_has(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetdetails_fingerprints_missing(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetdetails_inputs_issuances(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetdetails_signatures(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_psetinput(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_psetinput(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_issuance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_issuance_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_issuance_ids(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_issuance_token(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_previous_script_pubkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * previous_txid returns a Pointer of the shape that outpoint_from_parts takes as txid.
     * previous_vout returns an Int, so the two together can rebuild an outpoint.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_previous_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_previous_vout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_redeem_script(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * sighash is a 32-bit Int.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetinput_sighash(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_psetoutput(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_psetoutput(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetoutput_amount(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetoutput_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetoutput_blinder_index(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * script_pubkey returns a script handle. The amount, asset and blinder_index of a psetoutput
     * return buffers.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetoutput_script_pubkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_psetsignatures(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_psetsignatures(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetsignatures_has_signature(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_psetsignatures_missing_signature(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_quotebuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_quotebuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * receive and send return Unit and take only an asset buffer, so their effect can only land on
     * the builder object itself. build is the only entry that returns a value from it.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_quotebuilder_build(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_quotebuilder_receive(`ptr`: Pointer,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_quotebuilder_send(`ptr`: Pointer,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_clone_recipient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_recipient(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_recipient_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_recipient_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_recipient_value(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * vout is an Int, while address, asset and value all return buffers.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_recipient_vout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_script(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_script(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A script comes from nothing, from a hex buffer, or from a data buffer for new_op_return.
     * Each returns a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_script_empty(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_script_new(`hex`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_script_new_op_return(`data`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_script_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Returns a raw Byte. func_is_provably_segwit further down is a free function of similar shape
     * that takes a script handle as an argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_script_is_provably_unspendable(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_script_jet_sha256_hex(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_script_to_asm(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_script_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_secretkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_secretkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A secretkey comes from a bytes buffer or a wif buffer. bytes returns a buffer of the type
     * from_bytes accepts.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_secretkey_from_bytes(`bytes`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_secretkey_from_wif(`wif`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_secretkey_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_secretkey_sign(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_signer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_signer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * new takes mnemonic and network handles, while random takes only network. Both return a
     * signer Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_signer_new(`mnemonic`: Pointer,`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_signer_random(`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * account is an Int, and the result is the accountXpub buffer type that
     * amp0loggedin_create_amp0_account accepts.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_amp0_account_xpub(`ptr`: Pointer,`account`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_amp0_sign_challenge(`ptr`: Pointer,`challenge`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_amp0_signer_data(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * index and wordCount are both Int and sit next to each other, so swapping them is not caught
     * by JNA. The result is a mnemonic handle.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_derive_bip85_mnemonic(`ptr`: Pointer,`index`: Int,`wordCount`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_fingerprint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_keyorigin_xpub(`ptr`: Pointer,`bip`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_mnemonic(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_sign(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * scriptVariant and blindingVariant are both buffers, and the result is a descriptor Pointer,
     * as is the result of wpkh_slip77_descriptor.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_singlesig_desc(`ptr`: Pointer,`scriptVariant`: RustBufferByValue,`blindingVariant`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_signer_wpkh_slip77_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_swaplist(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_swaplist(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * swaplist has only clone, free and display. Its handles come from elsewhere and are passed to
     * the boltzsession restorable entries as swapList.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_swaplist_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_transaction(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_transaction(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A transaction comes from a bytes buffer, from one buffer argument, or from a hex buffer.
     * bytes and to_bytes are declared with identical signatures.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_transaction_from_bytes(`bytes`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_transaction_from_string(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_transaction_new(`hex`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_discount_vsize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    /**
     * fee takes a policyAsset buffer and returns a Long, while discount_vsize returns an Int.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_fee(`ptr`: Pointer,`policyAsset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_inputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_outputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_to_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns Unit. Whether the proofs check out can only be read from the status argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_verify_tx_amt_proofs(`ptr`: Pointer,`utxos`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_transaction_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_txbuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_txbuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_txbuilder_new(`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The txbuilder methods from here down to set_wallet_utxos return Unit and change the builder
     * in place. finish and finish_for_amp0 are the only ones that return a Pointer, so the builder
     * must be configured before either of them is called.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_burn(`ptr`: Pointer,`satoshi`: Long,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_explicit_recipient(`ptr`: Pointer,`address`: Pointer,`satoshi`: Long,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_external_utxos(`ptr`: Pointer,`utxos`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * addRangeproofs is a single Byte flag.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_input_rangeproofs(`ptr`: Pointer,`addRangeproofs`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * add_lbtc_recipient takes no asset argument, unlike add_recipient and add_explicit_recipient.
     * All three take the address as a Pointer and the amount as a Long.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_lbtc_recipient(`ptr`: Pointer,`address`: Pointer,`satoshi`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_add_recipient(`ptr`: Pointer,`address`: Pointer,`satoshi`: Long,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_drain_lbtc_to(`ptr`: Pointer,`address`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * drain_lbtc_wallet takes no inputs, while drain_lbtc_to takes a destination address handle.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_drain_lbtc_wallet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * rate is a RustBufferByValue, not a Float or Double.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_fee_rate(`ptr`: Pointer,`rate`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * finish takes a wollet handle and returns a new Pointer, the pset that signers and
     * wollet_finalize consume. finish_for_amp0 has the same signature.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_finish(`ptr`: Pointer,`wollet`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_finish_for_amp0(`ptr`: Pointer,`wollet`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * assetSats and tokenSats are both Long, and the receivers and contract are buffers. The two
     * amounts can be swapped without any error from JNA.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_issue_asset(`ptr`: Pointer,`assetSats`: Long,`assetReceiver`: RustBufferByValue,`tokenSats`: Long,`tokenReceiver`: RustBufferByValue,`contract`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * liquidex_make takes a utxo and an address as Pointers, plus a Long amount and an asset
     * buffer. liquidex_take only takes a proposals buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_liquidex_make(`ptr`: Pointer,`utxo`: Pointer,`address`: Pointer,`amount`: Long,`asset`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_liquidex_take(`ptr`: Pointer,`proposals`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * assetToReissue, assetReceiver and issuanceTx are all buffers, and satoshiToReissue is a
     * Long.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_reissue_asset(`ptr`: Pointer,`assetToReissue`: RustBufferByValue,`satoshiToReissue`: Long,`assetReceiver`: RustBufferByValue,`issuanceTx`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_set_wallet_utxos(`ptr`: Pointer,`utxos`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txbuilder_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_txin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_txin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * outpoint returns an outpoint handle, and sequence is an Int.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txin_outpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_txin_sequence(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_txout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_txout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * from_explicit takes a script handle, an assetId buffer and a Long satoshi, and returns a
     * txout Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_txout_from_explicit(`scriptPubkey`: Pointer,`assetId`: RustBufferByValue,`satoshi`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_is_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_is_partially_blinded(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_script_pubkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * unblind takes a secretKey handle and returns a Pointer. The accessors of txoutsecrets below
     * read the value as a Long and the other fields as buffers.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_unblind(`ptr`: Pointer,`secretKey`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * unconfidential_address needs a network handle, and the result is a buffer, not an address
     * handle.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_unconfidential_address(`ptr`: Pointer,`network`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txout_value(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_txoutsecrets(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_txoutsecrets(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_asset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_asset_bf(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_asset_commitment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_is_explicit(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * value is the only numeric field of txoutsecrets returned as a Long. The blinding factors and
     * commitments come back as buffers.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_value(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_value_bf(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txoutsecrets_value_commitment(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * new takes a hex buffer. The handle it returns is what the entries with a txid argument take,
     * for example wollet_transaction and electrumclient_get_tx.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_txid_new(`hex`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_txid_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_txid_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_unvalidatedliquidexproposal(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_unvalidatedliquidexproposal(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * An unvalidated proposal comes from a pset handle or from one buffer argument. needed_tx
     * returns a Pointer, and validate takes a Pointer as previousTx, so those two types line up.
     * insecure_validate takes no input besides the receiver.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_unvalidatedliquidexproposal_from_pset(`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_unvalidatedliquidexproposal_new(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_unvalidatedliquidexproposal_insecure_validate(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_unvalidatedliquidexproposal_needed_tx(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_unvalidatedliquidexproposal_validate(`ptr`: Pointer,`previousTx`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_unvalidatedliquidexproposal_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_update(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_update(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * update_new takes a bytes buffer, and serialize returns a buffer of the same type, so an
     * update can be stored and rebuilt. only_tip returns a raw Byte.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_update_new(`bytes`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_update_only_tip(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_update_serialize(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_validatedliquidexproposal(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_validatedliquidexproposal(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * input and output each return a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_validatedliquidexproposal_input(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_validatedliquidexproposal_output(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_validatedliquidexproposal_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_valueblindingfactor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_valueblindingfactor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Mirrors the three assetblindingfactor constructors and its to_bytes and display entries,
     * with identical signatures.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_valueblindingfactor_from_bytes(`bytes`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_valueblindingfactor_from_string(`s`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_valueblindingfactor_zero(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_valueblindingfactor_to_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_valueblindingfactor_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_wallettx(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_wallettx(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_balance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_fee(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * height and timestamp come back as buffers, while fee is a Long. A wallettx height is
     * therefore decoded differently from a blockheader height, which is an Int.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_height(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_inputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_outputs(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_timestamp(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_tx(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_txid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_type_(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * explorerUrl is a buffer, and the result is a buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettx_unblinded_url(`ptr`: Pointer,`explorerUrl`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_clone_wallettxout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_wallettxout(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_address(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * ext_int returns a buffer of the type that wolletdescriptor_script_pubkey takes as extInt.
     * wildcard_index returns the Int it takes as index.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_ext_int(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_height(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_outpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_script_pubkey(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_unblinded(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wallettxout_wildcard_index(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_clone_webhook(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_webhook(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * url and status are both buffers, so JNA cannot catch a swap between them. The webhook handle
     * built here is passed to the boltzsession swap entries as a buffer named webhook, not as a
     * Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_webhook_new(`url`: RustBufferByValue,`status`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_wollet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_wollet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * new takes a datadir buffer, while with_custom_store takes a store Pointer in that position.
     * Both return a wollet Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_wollet_new(`network`: Pointer,`descriptor`: Pointer,`datadir`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_wollet_with_custom_store(`network`: Pointer,`descriptor`: Pointer,`store`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * add_details, finalize and pset_details each take a pset handle and return a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_add_details(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_address(`ptr`: Pointer,`index`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * apply_transaction and apply_update return Unit, so the wallet changes in place and any error
     * shows only through the status argument.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_apply_transaction(`ptr`: Pointer,`tx`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_apply_update(`ptr`: Pointer,`update`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_balance(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_dwid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_extract_wallet_utxos(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_finalize(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_is_amp0(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_is_segwit(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_max_weight_to_satisfy(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_pset_details(`ptr`: Pointer,`pset`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_transaction(`ptr`: Pointer,`txid`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_transactions(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * offset and limit are Int and adjacent, so swapping them is not caught by JNA.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_transactions_paginated(`ptr`: Pointer,`offset`: Int,`limit`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_txos(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_unblind_utxos_with(`ptr`: Pointer,`blindingPrivkey`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_utxos(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * wait_for_tx takes a txid handle and a client handle, and returns a Pointer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wollet_wait_for_tx(`ptr`: Pointer,`txid`: Pointer,`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_clone_wolletbuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_wolletbuilder(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The builder's two with_ entries return Unit and change it in place. build then returns the
     * wollet Pointer, so options set after build have nothing shown here to carry them into that
     * wollet.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_wolletbuilder_new(`network`: Pointer,`descriptor`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletbuilder_build(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletbuilder_with_legacy_fs_store(`ptr`: Pointer,`datadir`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletbuilder_with_merge_threshold(`ptr`: Pointer,`mergeThreshold`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_clone_wolletdescriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_free_wolletdescriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    @JvmStatic
    external fun uniffi_lwk_fn_constructor_wolletdescriptor_new(`descriptor`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_derive_blinding_key(`ptr`: Pointer,`scriptPubkey`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_is_amp0(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_is_mainnet(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * extInt is a buffer and index is an Int, matching what wallettxout_ext_int and
     * wallettxout_wildcard_index return.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_script_pubkey(`ptr`: Pointer,`extInt`: RustBufferByValue,`index`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_url_encoded_descriptor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_method_wolletdescriptor_uniffi_trait_display(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Entries named func_ take no ptr receiver, so every input is an explicit argument.
     * derive_asset_id and derive_token_id both take a txin handle and a contract handle and return
     * a buffer.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_func_derive_asset_id(`txin`: Pointer,`contract`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun uniffi_lwk_fn_func_derive_token_id(`txin`: Pointer,`contract`: Pointer,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * redeemScript is a buffer, while scriptPubkey is a handle. The result is a raw Byte.
     */
    @JvmStatic
    external fun uniffi_lwk_fn_func_is_provably_segwit(`scriptPubkey`: Pointer,`redeemScript`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * The four rustbuffer entries allocate, wrap, release and grow buffers.
     * ffi_lwk_rustbuffer_free is the entry declared here for releasing a RustBufferByValue. size
     * is a Long.
     */
    @JvmStatic
    external fun ffi_lwk_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * from_bytes takes a ForeignBytesByValue and returns a RustBufferByValue.
     */
    @JvmStatic
    external fun ffi_lwk_rustbuffer_from_bytes(`bytes`: ForeignBytesByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    @JvmStatic
    external fun ffi_lwk_rustbuffer_free(`buf`: RustBufferByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The buffer goes in by value and a buffer comes back, so the result is the one to keep using
     * after the call. additional is a Long.
     */
    @JvmStatic
    external fun ffi_lwk_rustbuffer_reserve(`buf`: RustBufferByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * Each future result type has four entries: poll, cancel, free and complete. Only complete
     * takes a status argument and returns the value. poll passes a continuation callback together
     * with a Long callbackData, and cancel and free take only the handle.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * The u8 and i8 variants both return Byte, so the JVM side sees the same signed type for
     * either. If the value is treated as unsigned, a byte of 200 reads here as -56 and needs
     * masking with 0xFF to get 200 back.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_i8(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * u16 and i16 both return Short. If the value is unsigned, 40000 reads as -25536, since 40000
     * minus 65536 is -25536, and masking with 0xFFFF gives 40000 again.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_i16(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_u32(`handle`: Long,
    ): Unit
    /**
     * u32 and i32 both return Int. If the value is unsigned, 3000000000 reads as -1294967296,
     * since 3000000000 minus 4294967296 is -1294967296, and masking into a Long with 0xFFFFFFFF
     * gives it back.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_i32(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * u64 and i64 both return Long. If the value is unsigned, anything above 9223372036854775807
     * reads as negative, because Kotlin's Long has no wider signed type to hold it.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_i64(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * The f32 and f64 variants return Float and Double, which JNA maps to the C float and double
     * types.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_f64(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * The pointer variant returns an object handle, and rust_buffer returns a RustBufferByValue.
     * These are the two non-numeric result shapes used across the entries above.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_pointer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBufferByValue
    /**
     * The void family has the same poll, cancel and free signatures as the typed families.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_cancel_void(`handle`: Long,
    ): Unit
    @JvmStatic
    external fun ffi_lwk_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * complete_void returns Unit, so for this family the status argument carries the whole outcome
     * of the future.
     */
    @JvmStatic
    external fun ffi_lwk_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    
}
