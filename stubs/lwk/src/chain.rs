//! Stand-in for the native `lwk` library: chain exports.

#![allow(unused_variables)]
use crate::ffi::*;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_blockheader(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_blockheader(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_block_hash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_height(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_merkle_root(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_prev_blockhash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_time(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_version(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_electrumclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_electrumclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_electrumclient_from_url(_electrumUrl: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_electrumclient_new(_electrumUrl: RustBuffer, _tls: i8, _validateDomain: i8, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_broadcast(_ptr: u64, _tx: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_full_scan(_ptr: u64, _wollet: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_full_scan_to_index(_ptr: u64, _wollet: u64, _index: u32, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_get_tx(_ptr: u64, _txid: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_ping(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_electrumclient_tip(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_esploraclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_esploraclient(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_from_builder(_builder: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_new(_url: RustBuffer, _network: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_new_waterfalls(_url: RustBuffer, _network: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_broadcast(_ptr: u64, _tx: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_full_scan(_ptr: u64, _wollet: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_full_scan_to_index(_ptr: u64, _wollet: u64, _index: u32, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_tip(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_lwktestenv(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_lwktestenv(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lwktestenv_new(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_electrum_url(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_esplora_url(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_generate(_ptr: u64, _blocks: u32, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_genesis_block_hash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_get_new_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_height(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_issue_asset(_ptr: u64, _satoshi: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_send_to_address(_ptr: u64, _address: u64, _satoshi: u64, _asset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_waterfalls_url(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_update(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_update(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_update_new(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_update_only_tip(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_update_serialize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_wallettx(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_wallettx(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_balance(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_height(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_inputs(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_outputs(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_timestamp(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_tx(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_type_(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_unblinded_url(_ptr: u64, _explorerUrl: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_wallettxout(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_wallettxout(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_ext_int(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_height(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_outpoint(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_script_pubkey(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_unblinded(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_wildcard_index(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }
