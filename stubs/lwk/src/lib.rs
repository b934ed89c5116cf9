//! Stand-in for the native `lwk` library that the Kotlin bindings in src/main/java/lwk load
//! through JNA. It serves the same C ABI with a plain model (see the README): real parsing and
//! serialization, HMAC/SHA-256 derivations instead of secp256k1, an in-process regtest chain and
//! swap service. Standard library only, plus Debian's libcrypto and libqrencode.

#![allow(non_snake_case)]

pub mod ffi;
pub mod address;
pub mod payment;
pub mod tx;
pub mod wallet;
pub mod chain;
pub mod spend;
pub mod boltz;
pub mod unused;
