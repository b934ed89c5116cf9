//! Stand-in for the native `lwk` library: the do-nothing list, the exports that no job reaches
//! (futures, AMP0 and AMP2 sessions, asset amounts and the like). JNA binds every symbol that
//! UniffiLib declares, so each must exist; none of them is ever called.

#![allow(unused_variables)]
use crate::ffi::*;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_amp0(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_amp0(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_amp0_new(_network: u64, _username: RustBuffer, _password: RustBuffer, _ampId: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0_address(_ptr: u64, _index: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0_amp_id(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0_last_index(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0_sign(_ptr: u64, _pset: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0_wollet_descriptor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_amp0connected(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_amp0connected(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_amp0connected_new(_network: u64, _signerData: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0connected_get_challenge(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0connected_login(_ptr: u64, _sig: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_amp0loggedin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_amp0loggedin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0loggedin_create_amp0_account(_ptr: u64, _pointer: u32, _accountXpub: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0loggedin_create_watch_only(_ptr: u64, _username: RustBuffer, _password: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0loggedin_get_amp_ids(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0loggedin_next_account(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_amp2(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_amp2(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_amp2_new_testnet(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp2_cosign(_ptr: u64, _pset: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp2_descriptor_from_str(_ptr: u64, _keyoriginXpub: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp2_register_wallet(_ptr: u64, _desc: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_amp2descriptor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_amp2descriptor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp2descriptor_descriptor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp2descriptor_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_assetamount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_assetamount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_assetamount_amount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_assetamount_asset(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_assetblindingfactor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_assetblindingfactor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_assetblindingfactor_from_bytes(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_assetblindingfactor_from_string(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_assetblindingfactor_zero(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_assetblindingfactor_to_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_assetblindingfactor_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_precision(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_precision(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_precision_new(_precision: i8, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_precision_sats_to_string(_ptr: u64, _sats: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_precision_string_to_sats(_ptr: u64, _val: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_unvalidatedliquidexproposal(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_unvalidatedliquidexproposal(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_unvalidatedliquidexproposal_from_pset(_pset: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_unvalidatedliquidexproposal_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_unvalidatedliquidexproposal_insecure_validate(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_unvalidatedliquidexproposal_needed_tx(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_unvalidatedliquidexproposal_validate(_ptr: u64, _previousTx: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_unvalidatedliquidexproposal_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_u8(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_u8(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_u8(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_u8(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_i8(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_i8(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_i8(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_i8(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_u16(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_u16(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_u16(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_u16(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u16 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_i16(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_i16(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_i16(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_i16(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u16 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_u32(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_u32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_u32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_u32(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_i32(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_i32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_i32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_i32(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_u64(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_u64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_u64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_u64(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_i64(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_i64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_i64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_i64(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_f32(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_f32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_f32(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_f32(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> f32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_f64(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_f64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_f64(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_f64(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> f64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_pointer(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_pointer(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_pointer(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_pointer(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_rust_buffer(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_rust_buffer(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_rust_buffer(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_rust_buffer(_handle: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_poll_void(_handle: u64, _callback: usize, _callbackData: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_cancel_void(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_free_void(_handle: u64) {  }

#[no_mangle]
pub extern "C" fn ffi_lwk_rust_future_complete_void(_handle: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_regtest(_policyAsset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_default_electrum_client(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_default_esplora_client(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_genesis_block_hash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_is_mainnet(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_tx_builder(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_empty(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_new_op_return(_data: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_jet_sha256_hex(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_is_provably_segwit(_scriptPubkey: u64, _redeemScript: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip321_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_ark(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_derive_asset_id(_txin: u64, _contract: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_derive_token_id(_txin: u64, _contract: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_foreignstore(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_foreignstore_get(_ptr: u64, _key: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_mnemonic_from_entropy(_b: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_mnemonic_from_random(_wordCount: i8, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_mnemonic_word_count(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_signer_random(_network: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wollet_add_details(_ptr: u64, _pset: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_electrumclient_from_url(_electrumUrl: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_broadcast(_ptr: u64, _tx: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_full_scan(_ptr: u64, _wollet: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_full_scan_to_index(_ptr: u64, _wollet: u64, _index: u32, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_get_tx(_ptr: u64, _txid: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_tip(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_update_new(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_update_only_tip(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_update_serialize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_combine(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_finalize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_unique_id(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_validatedliquidexproposal_input(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_validatedliquidexproposal_output(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_validatedliquidexproposal_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_boltzsession_new(_network: u64, _client: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_logging(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_logginglink(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_logginglink_new(_logging: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_foreignstore(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_foreignstore_put(_ptr: u64, _key: RustBuffer, _value: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_foreignstore_remove(_ptr: u64, _key: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_ping(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_logging(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_logging_log(_ptr: u64, _level: RustBuffer, _message: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_logginglink(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_amp0pset_new(_pset: u64, _blindingNonces: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_externalutxo_new(_vout: u32, _tx: u64, _unblinded: u64, _maxWeightToSatisfy: u32, _isSegwit: i8, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_issuance_asset(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_issuance_token(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_sighash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }
